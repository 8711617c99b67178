/*
 * Pairs a name string with a value string. Cloning gives a copy whose non-null fields are new
 * String objects.
 */
package com.selmedor.xl.orb.dataobj;

public final class tcMapping
  implements Cloneable
{
  public String name = null;
  public String value = null;

  public tcMapping()
  {
  }

  public tcMapping(String name, String value)
  {
    this.name = name;
    this.value = value;
  }

  public Object clone()
  {
    try
    {
      tcMapping copy = (tcMapping)super.clone();

      if (this.name != null) copy.name = new String(this.name);

      if (this.value != null) copy.value = new String(this.value);

      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      // This cannot normally happen because the class implements Cloneable. Wrapping it in Error
      // means clone need not declare the checked exception.
      throw new Error(e.getMessage());
    }
  }
}
