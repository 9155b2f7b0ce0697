package org.melravel.wikitty.publication.entities;

import org.melravel.wikitty.entities.BusinessEntity;

/**
 * Stocke les données extraites
 */
public interface WikittyPubData extends BusinessEntity {

    /** Extension name. */
    String EXT_WIKITTYPUBDATA = "WikittyPubData";

    /** name property. */
    String FIELD_WIKITTYPUBDATA_NAME = "name";

    /** fully qualified name property. */
    String FQ_FIELD_WIKITTYPUBDATA_NAME = EXT_WIKITTYPUBDATA + "." + FIELD_WIKITTYPUBDATA_NAME;

    /**
     * Name is declared notNull and unique in the extension built by WikittyPubDataAbstract.
     */
    public String getName();
    public void setName(String name);

    /** mimeType property. */
    String FIELD_WIKITTYPUBDATA_MIMETYPE = "mimeType";

    /** fully qualified mimeType property. */
    String FQ_FIELD_WIKITTYPUBDATA_MIMETYPE = EXT_WIKITTYPUBDATA + "." + FIELD_WIKITTYPUBDATA_MIMETYPE;

    public String getMimeType();
    public void setMimeType(String mimeType);

    /** content property. */
    String FIELD_WIKITTYPUBDATA_CONTENT = "content";

    /** fully qualified content property. */
    String FQ_FIELD_WIKITTYPUBDATA_CONTENT = EXT_WIKITTYPUBDATA + "." + FIELD_WIKITTYPUBDATA_CONTENT;

    /**
     * Content is raw bytes here, while WikittyPubText keeps a field of the same name as a String.
     */
    public byte[] getContent();
    public void setContent(byte[] content);
}
