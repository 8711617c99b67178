package oracle.mds.config;

import java.net.URL;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.metadata.MetadataProvider;

/**
 * Type configuration of an instance: the XML schemas and standalone metadata files of its
 * document types, and providers of further grammars and metadata.
 */
public class TypeConfig
{
  /**
   * The arrays are held, not copied; later changes a caller makes to them show through the
   * getters.
   */
  public TypeConfig(URL[] xsds, URL[] standaloneFiles, GrammarProvider grammarProvider,
                    MetadataProvider metadataProvider)
  {
    mXSDs = xsds;
    mStandaloneFiles = standaloneFiles;
    mGrammarProvider = grammarProvider;
    mMetadataProvider = metadataProvider;
  }

  /**
   * Returns the held array itself, so writing to it changes this configuration.
   */
  public URL[] getXSDs()
  {
    return mXSDs;
  }

  public URL[] getStandAloneFiles()
  {
    return mStandaloneFiles;
  }

  /**
   * A provider of grammars beside the configured schemas, or null.
   */
  public GrammarProvider getGrammarProvider()
  {
    return mGrammarProvider;
  }

  /**
   * A provider of metadata beside that of the grammars, or null.
   */
  public MetadataProvider getMetadataProvider()
  {
    return mMetadataProvider;
  }

  private final URL[] mXSDs;
  private final URL[] mStandaloneFiles;
  private final GrammarProvider mGrammarProvider;
  private final MetadataProvider mMetadataProvider;
}
