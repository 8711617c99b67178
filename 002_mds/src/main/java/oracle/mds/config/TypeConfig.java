package oracle.mds.config;

import java.net.URL;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.metadata.MetadataProvider;

/**
 * Type configuration of an instance: the XML schemas and standalone metadata files of its document
 * types.
 */
public class TypeConfig
{
  public GrammarProvider getGrammarProvider()
  {
    throw new UnsupportedOperationException("TypeConfig.getGrammarProvider");
  }

  public MetadataProvider getMetadataProvider()
  {
    throw new UnsupportedOperationException("TypeConfig.getMetadataProvider");
  }

  public URL[] getXSDs()
  {
    throw new UnsupportedOperationException("TypeConfig.getXSDs");
  }

  public URL[] getStandAloneFiles()
  {
    throw new UnsupportedOperationException("TypeConfig.getStandAloneFiles");
  }
}
