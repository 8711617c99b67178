/*
 * Seeds role categories from the businesscategory attribute of LDAP role entries, as a scheduled
 * task. execute reads the start change number and the batch size from the job attributes, then
 * asks the LDAPRole entity for change-log entries since that number. The category of each added
 * role found there is created through RoleCategoryManager when an exact name search finds no
 * match. When the change-log pass returns null or an empty list, every role entry is paged through
 * instead, and each distinct category is checked and created the same way. The change-log pass
 * writes the last change cookie back into the job's Start Change Log Number parameter, and a data
 * error flagged during the full scan ends the run with an exception after all categories are
 * processed.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.api.RoleCategoryManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.AddModifyDetectable;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.IncorrectScheduleTaskDefinationException;
import oracle.iam.scheduler.exception.LastModifyDateNotSetException;
import oracle.iam.scheduler.exception.ParameterValueTypeNotSupportedException;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.exception.SchedulerAccessDeniedException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

/**
 *
 * This Reconciliation task will fetch delta LDAP data i.e. new entries 
 * added to LDAP since the change log number stored in the job. This task will look 
 * at the attribute 'businesscategory' which specifies the category for the 
 * given role and will create the corresponding role categories in OIM.
 * If no incremental categories are found, all role categories in LDAP are
 * read and seeded.
 */
public class FARoleCategorySeedTask extends TaskSupport {

    static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * Description given to every role category this task creates.
     */
    private static final String STANDARD_SEEDING_DESCRIPTION = "Seeded from Directory";
    /**
     * Entity name used both for the paged listing and for the change-log capability lookups.
     */
    private static final String LDAP_ROLE_ENTITY_NAME = "LDAPRole";

    /**
     * Job attribute key for the page size; execute casts its value to Long, so the attribute must
     * be present and hold a Long.
     */
    private static final String BATCH_SIZE = "Batch Size";
    /**
     * When true, printDebug logs at INFO instead of FINE, and execute also logs the LDAP and OIM
     * category lists side by side.
     */
    private boolean DEBUG = false;
    /*
     * LDAP Role Attribute holding the role category
     */
    public static final String BUSINESS_CATEGORY = "businesscategory";
    private static final int DEFAULT_PAGE_SIZE = 100;
    /**
     * Starts at 100 and is replaced only by a positive batch size; a zero or negative batch size
     * leaves whatever value the field already holds.
     */
    private int PAGE_SIZE = DEFAULT_PAGE_SIZE;

    // flag used to check if scheduler completed with bad data or not
    private boolean dataErrorDetected = false;

    /**
     * The two phases are exclusive. If the change log yields ["Finance"], only that name is
     * checked and the full scan is skipped. If it yields an empty list or null, every role entry
     * in LDAP is scanned. The count of created categories is logged only when no exception
     * escapes.
     */
    @Override
    public void execute(HashMap attributes) throws Exception {
        // The flag is an instance field, so it is reset here; otherwise a data error from an
        // earlier run on the same object would fail this one.
        dataErrorDetected=false;
        int categoryCreateCount=0;
        // Throws if the Start Change Log Number parameter is missing or is neither a String nor a
        // Long.
        long startChangeLogNumber =
            processArguments(attributes);
        //Get Batch Size to use to fetch LDAP enteries via paging
        int pageSize = ((Long)attributes.get(BATCH_SIZE)).intValue();
        // A batch size of 0 or less keeps the current page size.
        if(pageSize > 0)
        PAGE_SIZE = pageSize;
        /*
         * FIRST Do a quick incremental check on LDAP
         * using the change log represented by startChangeLogNumber
         */
        printDebug("BEGIN Seeding.");
        try {
            List<String> incrementalRoleCategoriesInLDAP = null;
            incrementalRoleCategoriesInLDAP =
                    getIncrementalRoleCategoriesFromLDAP(startChangeLogNumber);
            /*
             * A null result means no change log support was found; the
             * full LDAP search below is then used instead.
             */
            if (incrementalRoleCategoriesInLDAP != null) {
                // The list holds no duplicates, so each name gets at most one existence check and
                // one create in this loop.
                for (String roleCategory : incrementalRoleCategoriesInLDAP) {
                    if (!roleCategoryExists(roleCategory)) {
                        printDebug("Creating Role Category in OIM : " +
                                   roleCategory);
                        // The counter is raised before the create call; if the create throws, the
                        // exception leaves execute and the count is never logged.
                        categoryCreateCount++; //update counter
                        createRoleCategory(roleCategory);

                    }
                }
            }
            // Stays null when the incremental list is non-empty, so the debug comparison then
            // prints null for the LDAP side.
            List<String> allRoleCategoriesInLDAP = null;
            //If results from incremental search are empty, do full LDAP search
            if ((incrementalRoleCategoriesInLDAP == null) ||
                incrementalRoleCategoriesInLDAP.isEmpty()) {
                allRoleCategoriesInLDAP = getAllRoleCategoriesFromLDAP();
                for (String roleCategory : allRoleCategoriesInLDAP) {
                    if (!roleCategoryExists(roleCategory)) {
                        printDebug("Creating Role Category in OIM : " +
                                   roleCategory);
                        categoryCreateCount++; //update counter
                        createRoleCategory(roleCategory);
                    }
                }
            }

            //Comparison List
            if (DEBUG) {
                printDebug("Role Categories in LDAP = " +
                           allRoleCategoriesInLDAP);
                printDebug("Role Categories in OIM = " +
                           getAllRoleCategoriesFromOIM());
            }
            LOGGER.info("Role Category Seeding created #" +
                        categoryCreateCount + " new role categories");
            printDebug("END Seeding.");
        } catch (ValidationFailedException e) {
            // Each handler prints the stack trace and rethrows the same exception, so the caller
            // sees the original type; the specific handlers behave exactly like the general one.
            e.printStackTrace();
            throw e;
        } catch (RoleCategoryAlreadyExistsException e) {
            e.printStackTrace();
            throw e;
        } catch (RoleCategoryCreateException e) {
            e.printStackTrace();
            throw e;
        } catch (AccessDeniedException e) {
            e.printStackTrace();
            throw e;
        }catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        // Reached only after all categories were processed without an exception; a
        // ClassCastException recorded during the full scan still fails the run here, after the
        // valid categories were created.
        if (dataErrorDetected) {
            throw new Exception("Data Error Logged");
        }
    }


    /**
     * Collects all role categories found in LDAP, reading the role entries
     * page by page.
     * @return list of distinct role category names
     */
    private List<String> getAllRoleCategoriesFromLDAP() throws NoSuchEntityException,oracle.iam.platform.entitymgr.UnsupportedOperationException {
        // Pages through LDAPRole entries with the Listable capability. Each page is requested with
        // PAGE_SIZE and a control map carrying the cookie returned by the previous page.
        printDebug("Getting all role categories");
        List<String> roleCategories = new ArrayList<String>();
        EntityManager mgr = Platform.getService(EntityManager.class);
        Listable listable =
            (Listable)mgr.getEntityCapability(LDAP_ROLE_ENTITY_NAME,Listable.class);
        // The first request carries no cookie, so the listing starts from the beginning.
        HashMap<String, Object> controls = new HashMap<String, Object>();
        // A do-while ensures one page is requested before hasNext is consulted.
        do {
            LDAPDataProviderSearchResult result =
                (LDAPDataProviderSearchResult)listable.list(PAGE_SIZE, controls,
                                                            null);
            // Empty pages are skipped but still supply a cookie for the next request.
            if (result.getResultSet().size() > 0) {
                processResult(result.getResultSet(), roleCategories);
            }
            // A fresh map holding only the latest cookie is used both to ask hasNext and for the
            // next list call.
            controls = new HashMap<String, Object>();
            controls.put("cookie", result.getCookie());

        } while (listable.hasNext(controls));
        return roleCategories;
    }

    /**
     * Adds the businesscategory of each entry to roleCategories, reading the attribute key
     * case-insensitively. Duplicates are dropped by List.contains, which uses String.equals, so
     * "Sales" and "sales" are both kept. An entry whose value is not a String is logged, marks
     * dataErrorDetected and contributes nothing. Entries without the attribute are skipped.
     */
    private void processResult(List<DataProviderResult> resultSet,
                               List<String> roleCategories) {
        for (DataProviderResult result : resultSet) {
            DataProviderLookupResult lookupResult =
                (DataProviderLookupResult)result;
            HashMap<String, Object> resultMap = lookupResult.getResult();
            String businessCategory = null;
            try {
                businessCategory =
                        (String)LDAPUtil.getIgnoreCase(resultMap,BUSINESS_CATEGORY);
            } catch (ClassCastException e) {
                e.printStackTrace();
                System.out.println("Data Error in Entry : " + resultMap);
                LOGGER.log(Level.SEVERE,"Data Error in Entry : " + resultMap);
                dataErrorDetected = true;
            }

            if (businessCategory != null &&
                !roleCategories.contains(businessCategory)) {
                roleCategories.add(businessCategory);
            }
        }
    }

    /**
     * Accepts the Start Change Log Number either as a String, parsed with Long.parseLong, or as a
     * Long. For example, "1200" and 1200L both give 1200. An Integer value raises "Argument Type
     * Not Recognized", and a non-numeric string raises NumberFormatException.
     */
    private long processArguments(HashMap attributes) throws Exception {
        long startChangeLogNumber = 0;
        printDebug("FARoleCategorySeedTask executed with attributes" +
                   attributes);
        Object value =
            attributes.get("Start Change Log Number");
        if (value == null) {
            throw new Exception("Schedule Job Missing Parameter : Start Change Log Number");
        }
        if (value != null && value instanceof String) {
            String startChangeLogNumberSTR = (String)value;
            startChangeLogNumber = Long.parseLong(startChangeLogNumberSTR);
        } else if (value instanceof Long) {
            startChangeLogNumber = (Long)value;
        } else {
            throw new Exception("Argument Type Not Recognized");
        }
        return startChangeLogNumber;
    }

    /**
     * Looks up this task's job by name, replaces its Start Change Log Number parameter with a new
     * JobParameter holding the given string, and saves the job. The stored String form is the one
     * processArguments parses on the next run.
     */
    private void setStartingNumber(String startNumber) throws StaleDataException,
                                                              SchedulerException,
                                                              IncorrectScheduleTaskDefinationException,
                                                              LastModifyDateNotSetException,
                                                              RequiredParameterNotSetException,
                                                              ParameterValueTypeNotSupportedException,
                                                              SchedulerAccessDeniedException {
        printDebug("Setting new Start Number to : " + startNumber);
        SchedulerService schedulerService =
            Platform.getService(SchedulerService.class);
        JobDetails job = schedulerService.getJobDetail(this.getName());
        HashMap jobAttributes = job.getAttributes();
        JobParameter jobParameter = new JobParameter();
        jobParameter.setName("Start Change Log Number");
        jobParameter.setValue(startNumber);
        jobAttributes.put("Start Change Log Number",jobParameter);
        schedulerService.updateJob(job);
    }

    /**
     Get Attributes
 * @return HashMap
     */
    @Override
    public HashMap getAttributes() {
        return null;
    }

    /**
Set Attributes
     */
    @Override
    public void setAttributes() {
    }

    /**
     * Searches by exact category name, requesting only the name attribute, and reports true when
     * one or more categories match.
     */
    private boolean roleCategoryExists(String name) {
        RoleCategoryManager roleCatManager =
            Platform.getService(RoleCategoryManager.class);
        SearchCriteria criteria =
            new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_NAME, name,
                               SearchCriteria.Operator.EQUAL);

        Set<String> searchAttrs = new HashSet<String>();
        searchAttrs.add(RoleManagerConstants.ROLE_CATEGORY_NAME);

        List<RoleCategory> roleCategories = null;
        try {
            roleCategories = roleCatManager.search(criteria, searchAttrs, null);
        } catch (RoleCategorySearchException e) {
            e.printStackTrace();
        } catch (AccessDeniedException e) {
            e.printStackTrace();
        }
        if (roleCategories.size() >= 1) {
        return true;
        }
        return false;
    }

    /**
     * Builds the category from the name and the fixed seeding description. Any create exception
     * reaches execute, which rethrows it; execute does not use the returned result.
     */
    private RoleManagerResult createRoleCategory(String roleCategoryName) throws ValidationFailedException,
                                                                                RoleCategoryAlreadyExistsException,
                                                                                RoleCategoryCreateException,
                                                                                AccessDeniedException {
        RoleCategoryManager roleCatManager =
            Platform.getService(RoleCategoryManager.class);
        HashMap<String, Object> createAttributes = new HashMap<String, Object>();
        createAttributes.put(RoleManagerConstants.ROLE_CATEGORY_NAME,
                             roleCategoryName);
        createAttributes.put(RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION,
                             STANDARD_SEEDING_DESCRIPTION);
        RoleCategory categoryVO = new RoleCategory(createAttributes);
        RoleManagerResult result = roleCatManager.create(categoryVO);
        return result;
    }

    /**
     * Get the names of all Role Categories in OIM.
     * @return list of role category names
     */
    private List<String> getAllRoleCategoriesFromOIM() {
        // Called only for the debug comparison in execute.
        List<String> roleCategoryNames = new ArrayList<String>();
        RoleCategoryManager roleCatManager =
            Platform.getService(RoleCategoryManager.class);

        // Uses a NOT_EQUAL condition on the category key so the search is not limited to one name,
        // and requests only the name attribute.
        SearchCriteria criteria =
            new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_KEY, "-1",
                               SearchCriteria.Operator.NOT_EQUAL);
        Set<String> searchAttrs = new HashSet<String>();
        searchAttrs.add(RoleManagerConstants.ROLE_CATEGORY_NAME);

        List<RoleCategory> roleCategories = null;
        try {
            roleCategories = roleCatManager.search(criteria, searchAttrs, null);
        } catch (RoleCategorySearchException e) {
            e.printStackTrace();
        } catch (AccessDeniedException e) {
            e.printStackTrace();
        }
        for (RoleCategory category : roleCategories) {
            String categoryName =
                (String)category.getAttribute(RoleManagerConstants.ROLE_CATEGORY_NAME);
            // Categories returned without a name are left out of the list.
            if (categoryName != null)
                roleCategoryNames.add(categoryName);
        }
        return roleCategoryNames;
    }

    /*
     * Use LDAP change log support to detect role categories of roles added
     * since the given change number, and store the last processed change
     * number back in the job.
     */
    private List<String> getIncrementalRoleCategoriesFromLDAP(long startChangeLogNumber) throws StaleDataException,
                                                                                                NumberFormatException,
                                                                                                SchedulerException,
                                                                                                IncorrectScheduleTaskDefinationException,
                                                                                                LastModifyDateNotSetException,
                                                                                                RequiredParameterNotSetException,
                                                                                                ParameterValueTypeNotSupportedException,
                                                                                                SchedulerAccessDeniedException {
        // Prefers the DeltaDetectable capability and falls back to AddModifyDetectable; the
        // capability chosen here is used for every page. A null return tells execute to fall back
        // to the full scan.
        printDebug("Getting incremental role categories from LDAP");
        String lastProcessedChangeLogNumber = null;
        EntityManager entityManager = Platform.getService(EntityManager.class);
        List<String> roleCategories = new ArrayList<String>();
        DataProviderChangelogResult result = null;
        try {
            DeltaDetectable deltaDetectable =
                (DeltaDetectable)entityManager.getEntityCapability(LDAP_ROLE_ENTITY_NAME,
                                                                   DeltaDetectable.class);
            AddModifyDetectable addModifyDetectable = null;
            if (deltaDetectable == null) {
                addModifyDetectable =
                        (AddModifyDetectable)entityManager.getEntityCapability(LDAP_ROLE_ENTITY_NAME,
                                                                               AddModifyDetectable.class);
                if (addModifyDetectable == null) {
                    LOGGER.warning("Change log support in LDAP is probably not available");
                    // Returns before the job parameter is touched, so the stored start number
                    // stays unchanged.
                    return null;
                }
                result =
                        addModifyDetectable.addmodifyDetect(String.valueOf(startChangeLogNumber),
                                                            PAGE_SIZE, null,
                                                            null);
            } else {
                result =
                        deltaDetectable.deltaDetect(String.valueOf(startChangeLogNumber),
                                                    PAGE_SIZE, null, null);
            }
            printDebug("Resultset Size = " + result.getResultSet().size());

            // Pages until an empty result set. Each later page starts from the change number of
            // the last entry seen. If a page ends at change "250", the next request starts from
            // "250".
            while (result.getResultSet().size() > 0) {
                List<DataProviderChangelog> resultset =
                    result.getResultSet();
                for (DataProviderChangelog changeLogEntry : resultset) {
                    // Updated for every entry, including ignored ones, so ignored changes still
                    // advance the paging position.
                    lastProcessedChangeLogNumber =
                            changeLogEntry.getChangeNumber();
                    printDebug("Change Type " +
                               changeLogEntry.getChangeType());
                    // Only ADD entries that matched the LDAPRole entity contribute. A category
                    // added to an existing role through a modify is not picked up by this pass.
                    if (changeLogEntry.getChangeType() ==
                        DataProviderChangelog.ChangeType.ADD &&
                        changeLogEntry.getEntityMatched() ==
                        DataProviderChangelog.EntityMatched.TRUE) {
                        String category =
                            (String)LDAPUtil.getIgnoreCase(changeLogEntry.getData(),BUSINESS_CATEGORY);
                        if (category != null &&
                            !roleCategories.contains(category)) {
                            roleCategories.add(category);
                        }
                    } else {
                        printDebug("Ignored change type" +
                                   changeLogEntry.getChangeType());
                    }
                }
                if (deltaDetectable == null) {
                    result =
                            addModifyDetectable.addmodifyDetect(String.valueOf(lastProcessedChangeLogNumber),
                                                                PAGE_SIZE,
                                                                null, null);
                } else {
                    result =
                            deltaDetectable.deltaDetect(String.valueOf(lastProcessedChangeLogNumber),
                                                        PAGE_SIZE, null, null);
                }
                printDebug("Resultset Size = " + result.getResultSet().size());
            }
        } catch (NoSuchEntityException e) {
            e.printStackTrace();
        } catch (oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
            e.printStackTrace();
        }
        // The cookie comes from the final, empty result. It is saved as the next start number;
        // when it is null, the job is left unchanged and only a warning is logged.
        if (result.getLastChangeLogCookie() != null) {
            setStartingNumber(result.getLastChangeLogCookie());
            printDebug("Last Change Number processed = " +
                       result.getLastChangeLogCookie());
        } else {
            LOGGER.warning("No changes in change log detected");
        }
        return roleCategories;
    }

    /**
     * Routes debug messages to INFO when DEBUG is set and to FINE otherwise.
     */
    private void printDebug(String message) {
        if (DEBUG)
            LOGGER.info(message);
        else
            LOGGER.fine(message);
    }


}
