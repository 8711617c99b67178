/*
 * Represents a proxy identity: an entity id plus a name-keyed attribute map, filled by constructor
 * copy or setAttribute and read back by getter or by exposing the map itself.
 */
package oracle.iam.identity.usermgmt.vo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.iam.identity.vo.Identity;

/**
 * Holds the attributes of a proxy and defines the getters/ setters of those attributes
 */
public class Proxy implements Identity {

    private static final long serialVersionUID = 2L;
    
    private HashMap<String, Object> m_proxyAttrs = new HashMap<String, Object>();
    
	private String entityId;
	
	public Proxy(String entityId) {
		this.entityId = entityId;
	}
	
	public Proxy(String entityId, HashMap<String, Object> attrs) {
		this.entityId = entityId;
		// Copies each entry into this proxy's own map, so later puts or removes on the caller's
		// map do not reach this one.
		for (Iterator<String> iter = attrs.keySet().iterator(); iter.hasNext();) {
			String key = iter.next();
			m_proxyAttrs.put(key, attrs.get(key));
		}
	}
	
	@Override
	public void setAttribute(String attr, Object val) {		
		// A null name is ignored, so the map never gains a null key here.
		if(attr == null)
			return;
		
		if(val == null)
			m_proxyAttrs.remove(attr);
		
		m_proxyAttrs.put(attr, val);		
	}
	
	@Override
	public Object getAttribute(String attr) {
		if(attr == null)
			return null;		
		
		return m_proxyAttrs.get(attr);		
	}
	
	public String getEntityId(){
		return  entityId;
	}
	
	public void setEntityId(String entityId){
		this.entityId = entityId; 
	}

	
	/**
	 * Returns the live map, so edits by callers change this proxy.
	 */
	public HashMap<String, Object> getAttributes(){		
		return m_proxyAttrs;
	}

	public Set getAttributeNames(){
		return m_proxyAttrs.keySet();	
	}

    @Override
    public String toString()
    {
       // For example, id "p1" with attribute a=1 gives "p1\n{a=1}".
       StringBuffer  buff=new StringBuffer(entityId);
       
       buff.append("\n");
       buff.append(m_proxyAttrs.toString());
       return buff.toString();
    }
}
