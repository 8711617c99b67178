/*
 * Each source wraps a parent record with a "Roles" child set plus a second record that supplies
 * the "Server" parameter. The test checks validation verdicts, the parent and child output of the
 * transformation, and the selection of date fields. One roles list is shared by every source and
 * is changed between assertions, so the order of the assertions matters.
 */
package com.selmedor.xl.gc.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.selmedor.xl.gc.runtime.GCScheduleTask;
import com.selmedor.xl.gc.vo.designtime.FieldDefinition;
import com.selmedor.xl.gc.vo.runtime.OIMRecord;

import org.junit.Test;

/**
 * A record read by the generic connector's task, as the task hands it on: validated against the
 * target fields, transformed onto the reconciliation fields (parent data, child rows, IT resource
 * parameters), and its date fields found for the format change.
 */
public class TransformationEngineTest {

    private static HashMap<String, Object> row(String... pairs) {
        HashMap<String, Object> row = new HashMap<String, Object>();
        // Arguments alternate between key and value; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2)
            row.put(pairs[i], pairs[i + 1]);
        return row;
    }

    private static GCScheduleTask.ReconRecordSource source(HashMap<String, Object> parent, List<Map<String, Object>> roles) {
        Map<String, List<Map<String, Object>>> children = new HashMap<String, List<Map<String, Object>>>();
        // The list is stored, not copied, so a row added later shows in every source built from
        // it, good included.
        children.put("Roles", roles);
        return new GCScheduleTask().new ReconRecordSource(new HashMapOIMRecord(parent, children),
                new HashMapOIMRecord(row("Server", "hr.example.com")));
    }

    @Test
    public void validatesAndTransformsRecords() {
        List<FieldDefinition> target = Arrays.asList(new FieldDefinition("uid", "String", null, null, true),
                new FieldDefinition("empno", "Number", null, null, false), new FieldDefinition("role", "String", "Roles", null, true));
        List<FieldDefinition> recon = Arrays.asList(new FieldDefinition("User ID", "String", null, "uid", false),
                new FieldDefinition("Hired", "Date", null, "hired", false), new FieldDefinition("Server", "String", null, "ITResource.Server", false),
                new FieldDefinition("Role", "String", "Roles", "role", false), new FieldDefinition("Since", "Date", "Roles", "since", false));
        List<Map<String, Object>> roles = new ArrayList<Map<String, Object>>();
        roles.add(row("role", "clerk", "since", "2020-01-02"));
        GCScheduleTask.ReconRecordSource good = source(row("uid", "jdoe", "empno", "42", "hired", "2019-05-06"), roles);

        assertEquals(true, ValidationEngine.validate(good, target));
        // Fails because the required uid is missing.
        assertEquals(false, ValidationEngine.validate(source(row("empno", "42"), roles), target));
        // Fails because "x" in the Number field empno does not match the number pattern.
        assertEquals(false, ValidationEngine.validate(source(row("uid", "jdoe", "empno", "x"), roles), target));
        // The extra row has no role, and role is required in each Roles row; removing it restores
        // the valid state.
        roles.add(row("since", "2021-01-01"));
        assertEquals(false, ValidationEngine.validate(good, target));
        roles.remove(1);
        // target fields named apart from their sources are validated on their sources' values
        List<FieldDefinition> renamed = Arrays.asList(new FieldDefinition("Employee", "Number", null, "empno", true),
                new FieldDefinition("Host", "String", null, "ITResource.Server", true));
        // Employee is checked as a number on empno's "42", and Host as required on the second
        // record's Server.
        assertEquals(true, ValidationEngine.validate(good, renamed));
        assertEquals(false, ValidationEngine.validate(source(row("uid", "jdoe", "empno", "x"), roles), renamed));

        OIMRecord recon1 = TransformationEngine.transform(good, "Reconciliation", recon);
        // The TreeMap sorts the keys so the string is stable; Server comes from the second record,
        // and empno is missing because no reconciliation field takes it.
        assertEquals("{Hired=2019-05-06, Server=hr.example.com, User ID=jdoe}", new TreeMap<Object, Object>(recon1.getParentData()).toString());
        assertEquals("[Roles] {Role=clerk, Since=2020-01-02}", recon1.getChildDataNames() + " "
                + new TreeMap<Object, Object>((Map<?, ?>) recon1.getChildDataSet("Roles").get(0)));
        GCUtilities utilities = new GCUtilities();
        // Only Date fields of the requested level are returned: Hired at the parent level and
        // Since in Roles.
        assertEquals(Arrays.asList("Hired"), utilities.getDateTypeFields(recon, "", false));
        assertEquals(Arrays.asList("Since"), utilities.getDateTypeFields(recon, "Roles", true));
    }
}
