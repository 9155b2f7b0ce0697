package org.melravel.wikitty.publication.entities;

import java.util.Objects;

import org.melravel.wikitty.entities.Wikitty;
import org.melravel.wikitty.entities.WikittyExtension;

/**
 * Stocke les données extraites
 */
public class WikittyPubDataHelper {

    private WikittyPubDataHelper() {
        // private constructor to forbid instantiation
    }

    static public String getName(Wikitty wikitty) {
        return wikitty.getFieldAsString(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_NAME);
    }
    /**
     * The old value is read before setField overwrites it, so the caller gets back what was
     * replaced.
     */
    static public String setName(Wikitty wikitty, String name) {
        String oldValue = getName(wikitty);
        wikitty.setField(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_NAME, name);
        return oldValue;
    }
    
    static public String getMimeType(Wikitty wikitty) {
        return wikitty.getFieldAsString(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_MIMETYPE);
    }
    static public String setMimeType(Wikitty wikitty, String mimeType) {
        String oldValue = getMimeType(wikitty);
        wikitty.setField(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_MIMETYPE, mimeType);
        return oldValue;
    }
    
    static public byte[] getContent(Wikitty wikitty) {
        // Uses getFieldAsBytes, unlike the other fields, because content is declared Binary.
        return wikitty.getFieldAsBytes(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_CONTENT);
    }
    static public byte[] setContent(Wikitty wikitty, byte[] content) {
        byte[] oldValue = getContent(wikitty);
        wikitty.setField(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_CONTENT, content);
        return oldValue;
    }
    
    /**
     * Compare deux instances de WikittyPubData et retourne vrai si chaque propriété de 
     * WikittyPubData est égale.
     *
     * @param w1 wikitty 1
     * @param w2 wikitty 2
     * @return vrai si les propriétés de WikittyPubData sont égales pour les deux instances
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        // Fields are compared in the order name, mimeType, content. Each block runs only while all
        // earlier fields matched, so the first difference skips the remaining reads. Only these
        // three fields are compared; anything else on the wikitties is ignored.
        boolean result = true;
        if (result) {
            Object f1 = w1.getFieldAsObject(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_NAME);
            Object f2 = w2.getFieldAsObject(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_NAME);
            // Two nulls count as equal; a null against a non-null value does not.
            result = (f1 == f2 || (f1 != null && f1.equals(f2)));
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_MIMETYPE);
            Object f2 = w2.getFieldAsObject(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_MIMETYPE);
            result = (f1 == f2 || (f1 != null && f1.equals(f2)));
        }
        // Two distinct arrays both holding {1, 2} compare equal here, whereas f1.equals(f2) would
        // be false.
        if (result) {
            Object f1 = w1.getFieldAsObject(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_CONTENT);
            Object f2 = w2.getFieldAsObject(WikittyPubData.EXT_WIKITTYPUBDATA, WikittyPubData.FIELD_WIKITTYPUBDATA_CONTENT);
            // content is binary: compare array contents
            result = Objects.deepEquals(f1, f2);
        }
        return result;
    }

    
    /**
     * Renvoie vrai si l'instance de Wikitty en paramètre a l'extension 'WikittyPubData'.
     *
     * @param wikitty wikitty to test
     * @return vrai si l'extension 'WikittyPubData' est presente dans l'instance 'wikitty'
     * @deprecated use hasExtension instead
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        return hasExtension(wikitty);
    }

    /**
     * Renvoie vrai si l'instance de Wikitty en paramètre a l'extension 'WikittyPubData'.
     *
     * @param wikitty wikitty to test
     * @return vrai si l'extension 'WikittyPubData' est presente dans l'instance 'wikitty'
     */
    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(WikittyPubData.EXT_WIKITTYPUBDATA);
    }

    /**
     * Ajoute l'extension 'WikittyPubData' dans un instance de Wikitty.
     *
     * @param wikitty
     */
    static public void addExtension(Wikitty wikitty) {
        // Adds every entry of the static list, which holds only extensionWikittyPubData.
        for (WikittyExtension ext : WikittyPubDataAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
