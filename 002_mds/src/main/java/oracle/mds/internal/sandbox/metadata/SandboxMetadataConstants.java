/*
 * Holds the string keys and XML predicates shared by the sandbox metadata builder, implementation
 * and parser. The parser stores each user-section value under its element's local name, so these
 * key strings must also match the element names in the stored document. The Predicate constants
 * name the section elements in the sandbox namespace, and the parser compares them against the
 * namespace element that most recently started. The private constructor blocks instantiation.
 */
package oracle.mds.internal.sandbox.metadata;

import oracle.mds.core.Predicate;

final class SandboxMetadataConstants
{
    static final String DESCRIPTION = "description";
    static final String COMMENTS = "comments";
    static final String CREATED_BY = "createdBy";
    static final String CREATED_ON = "createdOn";
    static final String LAST_MODIFIED_ON = "lastModifiedOn";
    static final String LAST_MODIFIED_BY = "lastModifiedBy";
    static final String MERGED_BY = "mergedBy";
    static final String MERGED_ON = "mergedOn";
    /**
     * The key "name" is what getSandboxName reads, and ReadOnlySandboxMetadata uses it when it
     * builds its exception.
     */
    static final String SANDBOX_NAME = "name";
    static final String MAINLINE_LABEL = "mainlineLabel";
    static final String POST_MERGE_LABEL = "postMergeLabel" ;
    static final String PRE_MERGE_LABEL = "preMergeLabel";
    static final String PRE_UNDO_LABEL = "preUndoLabel";
    static final String POST_UNDO_LABEL = "postUndoLabel";
    static final String UNDONE_BY = "undoneBy";
    static final String FINALIZED_BY = "finalizedBy";
    static final String LIST_OF_DOCUMENTS_IN_SANDBOX = "listOfDocsInSandbox";
    static final String SANDBOX_METADATA_VERSION = "11.1.1.4.0";
    static final String SANDBOX_METADATA_VERSION_ATT = "version";
    static final String SB_METADATA_URI = "http://xmlns.oracle.com/mds/sandbox";

    static final  Predicate USER_METADATA = Predicate.create( "user_metadata", SandboxMetadataConstants.SB_METADATA_URI );
    static final Predicate SYSTEM_METADATA = Predicate.create( "system_metadata", SandboxMetadataConstants.SB_METADATA_URI );
    static final Predicate CUSTOM_METADATA = Predicate.create( "custom_metadata", SandboxMetadataConstants.SB_METADATA_URI );
    static final Predicate SANDBOX_METADATA = Predicate.create( "sandbox_metadata", SandboxMetadataConstants.SB_METADATA_URI );

    private SandboxMetadataConstants()
    {
    }
}
