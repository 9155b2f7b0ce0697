package org.melravel.wikitty.publication.entities;

import org.melravel.wikitty.entities.Wikitty;
import org.melravel.wikitty.entities.WikittyExtension;

/**
 * Stocke les données extraites
 */
public class WikittyPubTextHelper {

    private WikittyPubTextHelper() {
        // private constructor to forbid instantiation
    }

    static public String getName(Wikitty wikitty) {
        return wikitty.getFieldAsString(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_NAME);
    }
    /**
     * The old value is read before setField overwrites it, so the caller gets back what was
     * replaced.
     */
    static public String setName(Wikitty wikitty, String name) {
        String oldValue = getName(wikitty);
        wikitty.setField(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_NAME, name);
        return oldValue;
    }
    
    static public String getMimeType(Wikitty wikitty) {
        return wikitty.getFieldAsString(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_MIMETYPE);
    }
    static public String setMimeType(Wikitty wikitty, String mimeType) {
        String oldValue = getMimeType(wikitty);
        wikitty.setField(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_MIMETYPE, mimeType);
        return oldValue;
    }
    
    static public String getContent(Wikitty wikitty) {
        // Content is declared String, so it is read with getFieldAsString like the other fields.
        return wikitty.getFieldAsString(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_CONTENT);
    }
    static public String setContent(Wikitty wikitty, String content) {
        String oldValue = getContent(wikitty);
        wikitty.setField(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_CONTENT, content);
        return oldValue;
    }
    
    /**
     * Compare deux instances de WikittyPubText et retourne vrai si chaque propriété de 
     * WikittyPubText est égale.
     *
     * @param w1 wikitty 1
     * @param w2 wikitty 2
     * @return vrai si les propriétés de WikittyPubText sont égales pour les deux instances
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        // Fields are compared in the order name, mimeType, content. Each block runs only while all
        // earlier fields matched, so the first difference skips the remaining reads. Only these
        // three fields are compared; anything else on the wikitties is ignored.
        boolean result = true;
        if (result) {
            Object f1 = w1.getFieldAsObject(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_NAME);
            Object f2 = w2.getFieldAsObject(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_NAME);
            // Two nulls count as equal; a null against a non-null value does not.
            result = (f1 == f2 || (f1 != null && f1.equals(f2)));
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_MIMETYPE);
            Object f2 = w2.getFieldAsObject(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_MIMETYPE);
            result = (f1 == f2 || (f1 != null && f1.equals(f2)));
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_CONTENT);
            Object f2 = w2.getFieldAsObject(WikittyPubText.EXT_WIKITTYPUBTEXT, WikittyPubText.FIELD_WIKITTYPUBTEXT_CONTENT);
            // Content is a String, so plain equals compares its text; WikittyPubDataHelper needs
            // deepEquals for its byte arrays instead.
            result = (f1 == f2 || (f1 != null && f1.equals(f2)));
        }
        return result;
    }

    
    /**
     * Renvoie vrai si l'instance de Wikitty en paramètre a l'extension 'WikittyPubText'.
     *
     * @param wikitty wikitty to test
     * @return vrai si l'extension 'WikittyPubText' est presente dans l'instance 'wikitty'
     * @deprecated use hasExtension instead
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        return hasExtension(wikitty);
    }

    /**
     * Renvoie vrai si l'instance de Wikitty en paramètre a l'extension 'WikittyPubText'.
     *
     * @param wikitty wikitty to test
     * @return vrai si l'extension 'WikittyPubText' est presente dans l'instance 'wikitty'
     */
    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(WikittyPubText.EXT_WIKITTYPUBTEXT);
    }

    /**
     * Ajoute l'extension 'WikittyPubText' dans un instance de Wikitty.
     *
     * @param wikitty
     */
    static public void addExtension(Wikitty wikitty) {
        // Adds every entry of the static list, which holds only extensionWikittyPubText.
        for (WikittyExtension ext : WikittyPubTextAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
