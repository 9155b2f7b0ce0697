/*
 * Wraps a Wikitty as a typed entity with name, mimeType and binary content properties, keeping no
 * field values of its own. Each getter reads through WikittyPubDataHelper from the wrapped
 * Wikitty. Each setter writes through the helper and then fires a property change event. The
 * static extension definition declares the field types, and getStaticExtensions exposes it as a
 * one-element list.
 */
package org.melravel.wikitty.publication.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.melravel.wikitty.WikittyUtil;
import org.melravel.wikitty.entities.BusinessEntityImpl;
import org.melravel.wikitty.entities.Wikitty;
import org.melravel.wikitty.entities.WikittyExtension;

/**
 * Stocke les données extraites
 */
public abstract class WikittyPubDataAbstract extends BusinessEntityImpl implements WikittyPubData {

    public String getName() {
        return WikittyPubDataHelper.getName(this.getWikitty());
    }
    public void setName(String name) {
        // The old value is read before the write and the new one is re-read after it, so listeners
        // receive what the Wikitty holds rather than the raw argument.
        String oldValue = getName();
        WikittyPubDataHelper.setName(this.getWikitty(), name);
        getPropertyChangeSupport().firePropertyChange(WikittyPubData.FIELD_WIKITTYPUBDATA_NAME, oldValue, getName());
    }

    public String getMimeType() {
        return WikittyPubDataHelper.getMimeType(this.getWikitty());
    }
    public void setMimeType(String mimeType) {
        String oldValue = getMimeType();
        WikittyPubDataHelper.setMimeType(this.getWikitty(), mimeType);
        getPropertyChangeSupport().firePropertyChange(WikittyPubData.FIELD_WIKITTYPUBDATA_MIMETYPE, oldValue, getMimeType());
    }

    public byte[] getContent() {
        return WikittyPubDataHelper.getContent(this.getWikitty());
    }
    public void setContent(byte[] content) {
        // Same old/new sequence as setName; both values are byte arrays taken from the Wikitty.
        byte[] oldValue = getContent();
        WikittyPubDataHelper.setContent(this.getWikitty(), content);
        getPropertyChangeSupport().firePropertyChange(WikittyPubData.FIELD_WIKITTYPUBDATA_CONTENT, oldValue, getContent());
    }
    
    public WikittyPubDataAbstract() {
        super();
    }

    public WikittyPubDataAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    public WikittyPubDataAbstract(BusinessEntityImpl businessEntityImpl) {
        // Only the given entity's Wikitty is kept; a null argument throws NullPointerException
        // before the superclass constructor runs.
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    /**
     * The literal extension name must stay equal to EXT_WIKITTYPUBDATA, because the helper reads
     * and writes every field under that constant; content is declared Binary to match the byte[]
     * accessors.
     */
    static public final WikittyExtension extensionWikittyPubData = new WikittyExtension(
            "WikittyPubData", "1.0", null,
            WikittyUtil.buildFieldMapExtension(
                    "String name unique=\"true\" notNull=\"true\"",
                    "String mimeType unique=\"true\"",
                    "Binary content unique=\"true\""
            )
    );

    static public final List<WikittyExtension> extensions;
    static {
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        exts.add(extensionWikittyPubData);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        return getWikitty().toString();
    }
}
