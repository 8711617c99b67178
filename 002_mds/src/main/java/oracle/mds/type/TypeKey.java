package oracle.mds.type;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.grammar.GrammarUtils;
import oracle.bali.xml.util.XmlNameUtils;
import oracle.mds.internal.util.TypeUtil;

/**
 * Hold a unique key for this type that can be used in future lookups;
 * this key must be unique for a given XML grammar instance for the type key to be valid.
 *
 */
public final class TypeKey {

    // Used only for the NO_TYPE_KEY marker.
    private TypeKey() {
    }

    /**
     * A null typeName means the type is taken from the first path entry, so that list must be
     * non-empty in this case.
     */
    private TypeKey(String typeNamespace, String typeName, List<QualifiedName> typeQNameList) {
        if (typeName == null) {
            QualifiedName qName = typeQNameList.get(0);
            mTypeNamespace = qName.getNamespace();
            mTypeName = qName.getName();
        } else {
            mTypeNamespace = typeNamespace;
            mTypeName = typeName;
        }

        // With no path, a single-entry path is built from the type's name. A name that fails
        // validation becomes "_mds-type_" with no namespace.
        if (typeQNameList == null || typeQNameList.size() == 0) {
            QualifiedName qName = null;
            try {
                XmlNameUtils.validateName(mTypeName);
                qName = QualifiedName.getQualifiedName(mTypeNamespace, mTypeName);
            } catch (IllegalArgumentException iae) {
                //bad name
                qName = QualifiedName.getQualifiedName(null, "_mds-type_");
            }
            mTypeQNamePath = Collections.singletonList(qName);
        } else {
            // The path list is copied, so later changes to the caller's list do not affect the
            // key.
            this.mTypeQNamePath =
                Collections.unmodifiableList(new ArrayList(typeQNameList));
        }
    }
    
    /**
     * Returns a new key whose path is this key's path followed by {@code qName}.
     */
    public TypeKey createChild(QualifiedName qName) {
        // Children keep the parent's type namespace and name and only extend the path.
        List<QualifiedName> qNames = new ArrayList<QualifiedName>(mTypeQNamePath.size() + 1);
        qNames.addAll(mTypeQNamePath);
        qNames.add(qName);
        return new TypeKey(mTypeNamespace, mTypeName, qNames);
    }

    public static TypeKey createTypeKey(String namespace, String name) {
        return new TypeKey(namespace, name, null);
    }

    public static TypeKey createTypeKey(String typeNamespace, String typeName,
                                        List<QualifiedName> typeQNameList) {
        return new TypeKey( typeNamespace, typeName, typeQNameList);
    }

    /**
     * Return a type key that represents the typeQNameList as a fully expanded type key.
     *
     * @param typeQNameList list of qualified names, the first of which names the type
     * @return TypeKey
     */
    public static TypeKey createTypeKey(List<QualifiedName> typeQNameList) {
        QualifiedName qName = typeQNameList.get(0);
        return new TypeKey( qName.getNamespace(), qName.getName(), typeQNameList);
    }

    /**
     * Equality method.
     *
     * @param obj Object
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        // The NO_TYPE_KEY marker is equal only to itself, and the identity check above handles
        // that case.
        if (obj == NO_TYPE_KEY || this == NO_TYPE_KEY)
            return false;
        
        if (!(obj instanceof TypeKey)) {
            return false;
        }

        TypeKey key = (TypeKey)obj;
        
        // compare cached hcodes
        if (hashCode() != key.hashCode())
            return false;
        
        if (this.mTypeNamespace == null) {
            if (key.mTypeNamespace != null) {
                return false;
            }
        } else if (!this.mTypeNamespace.equals(key.mTypeNamespace)) {
            return false;
        }

        if (this.mTypeName == null) {
            if (key.mTypeName == null) {
                // Ok
            } else {
                return false;
            }
        } else if (!this.mTypeName.equals(key.mTypeName)) {
            return false;
        }

        List otherOne = key.getTypeQNamePath();
        int len = otherOne.size();
        if (len != this.mTypeQNamePath.size()) {
            return false;
        }
        // skip the first entry since that is the type being compared
        for (int i = 1; i < len; i++) {
            if (!otherOne.get(i).equals(this.mTypeQNamePath.get(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Resolves the grammar type the given key refers to, or returns null if it
     * cannot be found.
     */
    public static Type getType(TypeKey typeKey, TypeManager typeMgr) {
        List<QualifiedName> typeKeyList = typeKey.getTypeQNamePath();
        Type currType = null;
        Grammar g =
            typeMgr.getGrammarResolver().getGrammarForNamespace(typeKey.getTypeNamespace());
        if (g == null) {
            return null;
        }

        // Lookup by type name comes first; the first path entry is tried as an element name only
        // if no such type exists.
        currType = g.getTypeByName(typeKey.getTypeName());
        if (currType == null && typeKeyList.size() > 0) {
            ElementDef def = g.getElementDefByName(typeKeyList.get(0).getName());
            if (def != null) {
                currType = def.getType();
            }
        }

        if (currType == null) {
            return null;
        }

        int keyLen = typeKeyList.size();
        // traverse
        for (int i = 1; i < keyLen; i++ ) {
            // A simple-based type has no child elements, so the walk stops and that type is
            // returned.
            if (TypeUtil.isSimpleBased(currType)) {
                break;
            }
            
            QualifiedName qname = typeKeyList.get(i);
            String namespace = qname.getNamespace();
            String name = qname.getName();
            ComplexType complexType = (ComplexType)currType;
            ContentGroup group = complexType.getContentGroup();
            currType = getChildType(group, namespace, name);
            // A step that is not found ends the walk with null.
            if (currType == null) {
                break;
            }
        }
        
        return currType;
    }
    
    private static Type getChildType(ContentGroup group, String namespace, String name) {
        Iterator iter = group.getComponents().iterator();
        while (iter.hasNext()) {
            Object o = iter.next();
            // Nested content groups are searched depth-first, and the first matching element wins.
            if (o instanceof ContentGroup) {
                Type type = getChildType((ContentGroup)o, namespace, name);
                if (type != null) {
                    return type;
                }
                continue;
            }
            
            if (o instanceof ElementDef) {
                ElementDef def = (ElementDef)o;
                if (TypeUtil.sameName(def.getTargetNamespace(), def.getName(), namespace, name)) {
                    return def.getType();
                }
            }
        }
        return null;
    }
    
    /**
     * Returns the interned type key for the given XmlKey, or null if the grammar
     * has no element definition for it.
     */
    public static TypeKey getTypeKey(XmlKey xmlkey, TypeManager typeMgr) {
        // Always remove the key's document name when looking up a TypeKey given only an
        // XmlKey.
        XmlKey xmlKey = XmlKey.getImmutableKey( xmlkey);
        
        TypeKey newTypeKey = typeMgr.getTypeKey(xmlKey);
        if (newTypeKey != null) {
            // The cache stores NO_TYPE_KEY for known misses, so repeated lookups for an unknown
            // element return null without reading the grammar again.
            if (newTypeKey == NO_TYPE_KEY)
                return null;
            
            return newTypeKey;
        }
        
        // This is not in the TypeMgr cache so we need to look it up from the grammar
        GrammarResolver resolver = typeMgr.getGrammarResolver();
        ElementDef elem = GrammarUtils.getElementDef(resolver, xmlKey);
        if (elem == null) {
            // The miss is recorded so the grammar is not searched again for this key.
            typeMgr.addTypeKey(xmlKey, NO_TYPE_KEY);
            return null;
        }

        ArrayList<QualifiedName> resultQNames = new ArrayList<QualifiedName>();
        String typeNamespace = null;
        String typeName = null;

        int noKeys = xmlKey.getElementQNamePath().size();
        // currComponent holds ElementDef or Type
        // If an ElementDef, we know the type can be found in .getType()
        // if Type, we know that it's not an inline type element case.
        GrammarComponent currComponent = null;
        // currType is always a type but may be inline type
        Type currType = null;
        ElementDef currElem = null;
        for (int currKey = 0; currKey < noKeys; currKey++) {
            QualifiedName qnam = xmlKey.getElementQNamePath().get(currKey);
            if (currComponent == null) {
                // create an XmlKey so we can get the ElementDef
                XmlKey key = ImmutableXmlKey.createElementKey(qnam);
                // Only the root element is resolved this way; elem being non-null above suggests
                // it exists.
                currElem = GrammarUtils.getElementDef(resolver, key);
                currType = currElem.getType();
                currComponent = currElem;
            } else {
                Type t = null;
                if (currComponent instanceof ElementDef) {
                    t = ((ElementDef)currComponent).getType();
                } else {
                    t = (Type)currComponent;
                }
                currComponent = TypeUtil.getChildDef(t, qnam.getNamespace(), qnam.getName());
                // This assumes getChildDef found the child, because the result is cast and
                // dereferenced at once.
                Type elemType = ((ElementDef)currComponent).getType();
                // Standard simple types are not tracked; a named element type
                // becomes the current component.
                currType = null; // undo what currType was set to above
                if (TypeUtil.isSimpleType(elemType) && isStandardSimpleType((SimpleType)elemType)) {
                    currType = null;  // dont add to the resultQNames yet
                } else if (elemType.getName() != null) {
                    currType = ((ElementDef)currComponent).getType();
                    // only assign currComponent if a named type
                    // For inlined types we want a self reference
                    // of the current component so that we can
                    // navigate to the next QualifiedName element
                    currComponent = currType;
                }
            }

            if (currType != null) {
                // For a named complex type, walk up its named base types as long as
                // the next path entry is declared there.
                if (!TypeUtil.isSimpleType(currType) && currType.getName() != null) {
                    ComplexType compType = (ComplexType)currType;
                    Type baseType = compType.getBaseType();
                    // The walk stops at an unnamed base type, at the last path entry, or when the
                    // base type does not declare the next element.
                    while (baseType != null && baseType.getName() != null && (currKey+1) < noKeys) {
                        QualifiedName nextEntry =
                            xmlKey.getElementQNamePath().get(currKey+1);
                        ElementDef tmp  =
                          TypeUtil.getChildDef(baseType, nextEntry.getNamespace(), nextEntry.getName());
                        if ( tmp == null) {
                          // fall out cause the next element is not in the base type of our type
                          break;
                        } else {
                          currType = baseType;
                          if (TypeUtil.isSimpleType(currType))
                              break;
                          compType = (ComplexType)currType;
                          baseType = compType.getBaseType();
                        }
                    }
                    
                    currComponent = currType;
                }
            }

            // a named type restarts the path
            if (currComponent instanceof Type) {
                // When a named type is reached, the path is restarted from it. For example, the
                // path a/b/c with b typed as a named type T gives the key T with path [b, c].
                resultQNames.clear();
                typeNamespace = currComponent.getTargetNamespace() ;
                typeName = currComponent.getName();
            }

            resultQNames.add(qnam);
        }

        newTypeKey = new TypeKey(typeNamespace, typeName, resultQNames);
        // Interning makes equal keys share one instance, and the cache stores that shared
        // instance.
        newTypeKey = newTypeKey.intern();
        typeMgr.addTypeKey(xmlKey, newTypeKey);

        return newTypeKey;
    }
    
    private static boolean isStandardSimpleType(SimpleType type) {
        // A type whose primitive type is itself counts as a built-in simple type.
        if (type.getPrimitiveType() == type) {
            return true;
        }
        
        return false;
    }

    public final List<QualifiedName> getTypeQNamePath() {
        return mTypeQNamePath;
    }

    /**
     * Returns the type namespace.
     *
     * @return String
     */
    public final String getTypeNamespace() {
        return mTypeNamespace;
    }

    /**
     * Returns the type name for this type key.
     *
     * @return String
     */
    public final String getTypeName() {
        return mTypeName;
    }
    /**
     * Return the cached hashcode generated from the paramaters passed to the constructor.
     *
     * @return int
     */
    @Override
    public final int hashCode() {
        // return the cached value once computed
        if (mCachedHash != -1) {
            return mCachedHash;
        }
        
        // For example, a key with only the namespace "n" gives 17*37 + "n".hashCode(). The path
        // starts at index 1 so the hash matches equals.
        int result = INITIAL_RESULT;
        if (mTypeNamespace != null) {
            result = result* RESULT_MULTIPLIER + mTypeNamespace.hashCode();
        }

        if (mTypeName != null) {
            result = result * RESULT_MULTIPLIER + mTypeName.hashCode();
        }
        
        // skip the first QName entry in the path, as equals does
        List<QualifiedName> typeQNamePath = getTypeQNamePath();
        if (typeQNamePath != null) {
            int pathSize = typeQNamePath.size(); 
            for (int i=1; i < pathSize; i++) {
                QualifiedName typeQName = typeQNamePath.get(i);
                result = result * RESULT_MULTIPLIER + typeQName.hashCode();
            }
        }
        
        mCachedHash = result;
        
        return result;
    }

    private int mCachedHash = -1;

    /**
     * Returns the canonical instance equal to this key.
     */
    public final TypeKey intern() {
        // Interned keys are held in a weak map for uniqueness.
        synchronized (CLASS) {
            // A weak reference is kept in the map so the garbage collector can
            // remove it if there are no other references.
            WeakReference<TypeKey> weakKey = INTERNED_KEYS.get(this);
            TypeKey internedKey = null;
            if (weakKey != null) {
                internedKey = weakKey.get();
            }

            // An entry whose referent was collected is treated as absent, and this key replaces
            // it.
            if (internedKey != null) {
                return internedKey;
            } else {
                // Insert into the hashmap so if we find this again we won't need to create.
                INTERNED_KEYS.put(this, new WeakReference<TypeKey>(this));
                return this;
            }
        }
    }

    @Override
    public String toString() {
        int len = mTypeQNamePath.size(); 
        StringBuilder result = new StringBuilder(100);
        if (mTypeNamespace != null)
            result.append(mTypeNamespace).append(":");
        if (mTypeName != null)
            result.append(mTypeName);
        // Every path entry, including the first, is printed, each on its own line.
        for (int i = 0; i < len; i++) {
            QualifiedName qname = mTypeQNamePath.get(i);
            result.append("/").append(qname).append("\n");
        }
        return result.toString();
    }

    private String mTypeNamespace;
    private String mTypeName;
    private List<QualifiedName> mTypeQNamePath;

    private static final Class CLASS = XmlKey.class;

    private static final int INITIAL_RESULT = 17;
    private static final int RESULT_MULTIPLIER = 37;
    /**
     * The initial capacity of 503 and load factor of 0.5 size the interning table.
     */
    private static final WeakHashMap<TypeKey, WeakReference<TypeKey>> INTERNED_KEYS
        = new WeakHashMap<TypeKey, WeakReference<TypeKey>>(503, 0.5f);
    
    /**
     * This is a sentinel that stands for "no element definition" in the TypeManager cache; it is
     * never returned to callers.
     */
    private static final TypeKey NO_TYPE_KEY = new TypeKey();
}
