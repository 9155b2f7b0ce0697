package org.melravel.wikitty.publication.entities;

import org.melravel.wikitty.entities.BusinessEntity;

/**
 * Stocke les données extraites
 */
public interface WikittyPubText extends BusinessEntity {

    /** Extension name. */
    String EXT_WIKITTYPUBTEXT = "WikittyPubText";

    /** name property. */
    String FIELD_WIKITTYPUBTEXT_NAME = "name";

    /** fully qualified name property. */
    String FQ_FIELD_WIKITTYPUBTEXT_NAME = EXT_WIKITTYPUBTEXT + "." + FIELD_WIKITTYPUBTEXT_NAME;

    /**
     * Name is declared notNull and unique in the extension built by WikittyPubTextAbstract.
     */
    public String getName();
    public void setName(String name);

    /** mimeType property. */
    String FIELD_WIKITTYPUBTEXT_MIMETYPE = "mimeType";

    /** fully qualified mimeType property. */
    String FQ_FIELD_WIKITTYPUBTEXT_MIMETYPE = EXT_WIKITTYPUBTEXT + "." + FIELD_WIKITTYPUBTEXT_MIMETYPE;

    public String getMimeType();
    public void setMimeType(String mimeType);

    /** content property. */
    String FIELD_WIKITTYPUBTEXT_CONTENT = "content";

    /** fully qualified content property. */
    String FQ_FIELD_WIKITTYPUBTEXT_CONTENT = EXT_WIKITTYPUBTEXT + "." + FIELD_WIKITTYPUBTEXT_CONTENT;

    /**
     * Content is a String here, unlike the byte array in WikittyPubData, and the extension marks
     * it multiline.
     */
    public String getContent();
    public void setContent(String content);
}
