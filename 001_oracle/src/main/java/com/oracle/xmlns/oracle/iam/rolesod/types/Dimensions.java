package com.oracle.xmlns.oracle.iam.rolesod.types;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Dimension and tag pairs of the check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dimensions", propOrder = {
    "pair"
})
public class Dimensions {

    protected List<Pair> pair;

}
