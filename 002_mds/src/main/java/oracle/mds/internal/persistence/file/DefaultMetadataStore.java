package oracle.mds.internal.persistence.file;

import oracle.mds.persistence.stores.file.ClassPathMetadataStore;

/**
 * The read-only store of the default namespaces: outside a server, the documents on the class
 * path.
 */
public class DefaultMetadataStore extends ClassPathMetadataStore
{
}
