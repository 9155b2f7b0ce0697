/*
 * Wraps a Wikitty as a typed entity with name, mimeType and text content properties, keeping no
 * field values of its own. Each getter reads through WikittyPubTextHelper from the wrapped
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
public abstract class WikittyPubTextAbstract extends BusinessEntityImpl implements WikittyPubText {

    public String getName() {
        return WikittyPubTextHelper.getName(this.getWikitty());
    }
    public void setName(String name) {
        // The old value is read before the write and the new one is re-read after it, so listeners
        // receive what the Wikitty holds rather than the raw argument.
        String oldValue = getName();
        WikittyPubTextHelper.setName(this.getWikitty(), name);
        getPropertyChangeSupport().firePropertyChange(WikittyPubText.FIELD_WIKITTYPUBTEXT_NAME, oldValue, getName());
    }

    public String getMimeType() {
        return WikittyPubTextHelper.getMimeType(this.getWikitty());
    }
    public void setMimeType(String mimeType) {
        String oldValue = getMimeType();
        WikittyPubTextHelper.setMimeType(this.getWikitty(), mimeType);
        getPropertyChangeSupport().firePropertyChange(WikittyPubText.FIELD_WIKITTYPUBTEXT_MIMETYPE, oldValue, getMimeType());
    }

    public String getContent() {
        return WikittyPubTextHelper.getContent(this.getWikitty());
    }
    public void setContent(String content) {
        // Same old/new sequence as setName; here content is a String, unlike the byte array used
        // by the WikittyPubData entity.
        String oldValue = getContent();
        WikittyPubTextHelper.setContent(this.getWikitty(), content);
        getPropertyChangeSupport().firePropertyChange(WikittyPubText.FIELD_WIKITTYPUBTEXT_CONTENT, oldValue, getContent());
    }
    
    public WikittyPubTextAbstract() {
        super();
    }

    public WikittyPubTextAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    public WikittyPubTextAbstract(BusinessEntityImpl businessEntityImpl) {
        // Only the given entity's Wikitty is kept; a null argument throws NullPointerException
        // before the superclass constructor runs.
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    /**
     * The literal extension name must stay equal to EXT_WIKITTYPUBTEXT, because the helper reads
     * and writes every field under that constant; content is a String field marked multiline.
     */
    static public final WikittyExtension extensionWikittyPubText = new WikittyExtension(
            "WikittyPubText", "1.0", null,
            WikittyUtil.buildFieldMapExtension(
                    "String name unique=\"true\" notNull=\"true\"",
                    "String mimeType unique=\"true\"",
                    "String content unique=\"true\" multiline=\"true\""
            )
    );

    static public final List<WikittyExtension> extensions;
    static {
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        exts.add(extensionWikittyPubText);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        return getWikitty().toString();
    }
}
