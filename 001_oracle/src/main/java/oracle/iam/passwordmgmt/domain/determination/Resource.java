/*
 * Value holder pairing a resource name with its ID; the no-argument constructor leaves both null.
 */
package oracle.iam.passwordmgmt.domain.determination;

public class Resource {
	public static final String OIM_RESOURCE = "Xellerate User";
	
	private String resourceName;
	private String resourceID;
	
	public Resource()
	{
		
	}
	
	public Resource(String resourceName, String resourceID)
	{
		this.resourceName = resourceName;
		this.resourceID = resourceID;
	}
	
	public String getName()
	{
		return resourceName;
	}
	
	public String getID()
	{
		return resourceID;
	}
	
	/**
	 * Besides building the RESOURCE_ID=...,RESOURCE_NAME=... string, each call also writes the ID
	 * to standard output.
	 */
	public String toString()
	{
		System.out.println("RESOURCE ID: "+resourceID);
		System.out.println("RESOURCE ID: "+resourceID);
		return "RESOURCE_ID=" + resourceID + "," +
				"RESOURCE_NAME=" + resourceName ;
	}
}
