/*
 * Exercises the two static helpers directly on bare wikitties. Fields are refused until the
 * extension is added, each setter returns the value it replaces, and equals compares name, mime
 * type and content. The extensions must expose the field types and tags they declare. The data and
 * text builders add the extension before setting fields, as Wikitty.fieldKey requires, and a final
 * check reads the stored fields in an entity's toString.
 */
package org.melravel.wikitty.publication.entities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.melravel.wikitty.entities.FieldType;
import org.melravel.wikitty.entities.Wikitty;
import org.melravel.wikitty.entities.WikittyExtension;

public class WikittyPubHelperTest {

    @Test
    public void dataHelperStoresFieldsOnceTheExtensionIsAdded() {
        Wikitty wikitty = new Wikitty();
        assertFalse(WikittyPubDataHelper.hasExtension(wikitty));
        assertFalse(WikittyPubDataHelper.isExtension(wikitty));
        // The setter throws from Wikitty.fieldKey, whose message names the key as ext.field, here
        // WikittyPubData.name.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> WikittyPubDataHelper.setName(wikitty, "report"));
        assertTrue(error.getMessage().contains("WikittyPubData.name"));

        WikittyPubDataHelper.addExtension(wikitty);
        assertTrue(WikittyPubDataHelper.hasExtension(wikitty));
        assertTrue(WikittyPubDataHelper.isExtension(wikitty));
        // Each setter returns the previous value: null for a first set, then "report" when
        // "summary" replaces it.
        assertNull(WikittyPubDataHelper.setName(wikitty, "report"));
        assertEquals("report", WikittyPubDataHelper.setName(wikitty, "summary"));
        assertNull(WikittyPubDataHelper.setMimeType(wikitty, "application/pdf"));
        assertNull(WikittyPubDataHelper.setContent(wikitty, new byte[] {1, 2}));
        // The value returned is the previous content {1, 2}, compared by contents with
        // assertArrayEquals because arrays do not override equals.
        assertArrayEquals(new byte[] {1, 2}, WikittyPubDataHelper.setContent(wikitty, new byte[] {3}));
        assertEquals("summary", WikittyPubDataHelper.getName(wikitty));
        assertEquals("application/pdf", WikittyPubDataHelper.getMimeType(wikitty));
        assertArrayEquals(new byte[] {3}, WikittyPubDataHelper.getContent(wikitty));
    }

    @Test
    public void textHelperStoresFieldsOnceTheExtensionIsAdded() {
        Wikitty wikitty = new Wikitty();
        assertFalse(WikittyPubTextHelper.hasExtension(wikitty));
        assertFalse(WikittyPubTextHelper.isExtension(wikitty));
        // As with the data helper, setting a field before the extension is added throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> WikittyPubTextHelper.setName(wikitty, "notes"));

        WikittyPubTextHelper.addExtension(wikitty);
        assertTrue(WikittyPubTextHelper.hasExtension(wikitty));
        assertTrue(WikittyPubTextHelper.isExtension(wikitty));
        assertNull(WikittyPubTextHelper.setName(wikitty, "notes"));
        assertNull(WikittyPubTextHelper.setMimeType(wikitty, "text/plain"));
        assertNull(WikittyPubTextHelper.setContent(wikitty, "first"));
        // Replacing "first" with "second" returns "first", the earlier content.
        assertEquals("first", WikittyPubTextHelper.setContent(wikitty, "second"));
        assertEquals("notes", WikittyPubTextHelper.getName(wikitty));
        assertEquals("text/plain", WikittyPubTextHelper.getMimeType(wikitty));
        assertEquals("second", WikittyPubTextHelper.getContent(wikitty));
    }

    @Test
    public void fieldThatTheExtensionDoesNotDeclareIsRefused() {
        Wikitty wikitty = new Wikitty();
        WikittyPubDataHelper.addExtension(wikitty);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> wikitty.getFieldAsObject(WikittyPubData.EXT_WIKITTYPUBDATA, "size"));
        assertTrue(error.getMessage().contains("WikittyPubData.size"));
    }

    /**
     * Builds a wikitty carrying only the data extension, which is added before the setters because
     * fieldKey rejects fields of absent extensions.
     */
    static Wikitty data(String name, String mimeType, byte[] content) {
        Wikitty wikitty = new Wikitty();
        WikittyPubDataHelper.addExtension(wikitty);
        WikittyPubDataHelper.setName(wikitty, name);
        WikittyPubDataHelper.setMimeType(wikitty, mimeType);
        WikittyPubDataHelper.setContent(wikitty, content);
        return wikitty;
    }

    /**
     * Same as data, but with the text extension and String content.
     */
    static Wikitty text(String name, String mimeType, String content) {
        Wikitty wikitty = new Wikitty();
        WikittyPubTextHelper.addExtension(wikitty);
        WikittyPubTextHelper.setName(wikitty, name);
        WikittyPubTextHelper.setMimeType(wikitty, mimeType);
        WikittyPubTextHelper.setContent(wikitty, content);
        return wikitty;
    }

    @Test
    public void equalsComparesNameMimeTypeAndContent() {
        Wikitty data = data("a", "image/png", new byte[] {1, 2});
        // Byte contents are expected to be compared element by element: two distinct arrays {1, 2}
        // count as equal, while {1, 3} does not.
        assertTrue(WikittyPubDataHelper.equals(data, data("a", "image/png", new byte[] {1, 2})));
        assertFalse(WikittyPubDataHelper.equals(data, data("b", "image/png", new byte[] {1, 2})));
        // A null mime type on one side only is enough to make the two wikitties differ.
        assertFalse(WikittyPubDataHelper.equals(data, data("a", null, new byte[] {1, 2})));
        assertFalse(WikittyPubDataHelper.equals(data, data("a", "image/png", new byte[] {1, 3})));

        Wikitty text = text("a", "text/plain", "hello");
        assertTrue(WikittyPubTextHelper.equals(text, text("a", "text/plain", "hello")));
        assertFalse(WikittyPubTextHelper.equals(text, text(null, "text/plain", "hello")));
        assertFalse(WikittyPubTextHelper.equals(text, text("a", "text/html", "hello")));
        assertFalse(WikittyPubTextHelper.equals(text, text("a", "text/plain", "bye")));
    }

    @Test
    public void extensionsDeclareTheirSchema() {
        WikittyExtension data = WikittyPubDataAbstract.extensionWikittyPubData;
        assertEquals("WikittyPubData", data.getName());
        assertEquals("1.0", data.getVersion());
        FieldType name = data.getFieldType("name");
        assertEquals("String", name.getType());
        // Tags come back as strings, so flags read as "true", and a tag the field does not declare
        // reads as null, as notNull does on mimeType.
        assertEquals("true", name.getTagValue("unique"));
        assertEquals("true", name.getTagValue("notNull"));
        assertEquals("true", data.getFieldType("mimeType").getTagValue("unique"));
        assertNull(data.getFieldType("mimeType").getTagValue("notNull"));
        assertEquals("Binary", data.getFieldType("content").getType());
        // A field the extension does not declare has no type, and that null is what makes
        // Wikitty.fieldKey throw.
        assertNull(data.getFieldType("size"));

        WikittyExtension text = WikittyPubTextAbstract.extensionWikittyPubText;
        assertEquals("WikittyPubText", text.getName());
        assertEquals("1.0", text.getVersion());
        assertEquals("String", text.getFieldType("content").getType());
        assertEquals("true", text.getFieldType("content").getTagValue("multiline"));
        assertEquals("true", text.getFieldType("content").getTagValue("unique"));
    }

    @Test
    public void toStringListsStoredFields() {
        // The expected "[1, 2]" matches how Wikitty.toString prints byte arrays, with each stored
        // field shown as key=value.
        String shown = new WikittyPubDataImpl(data("a", "image/png", new byte[] {1, 2})).toString();
        assertTrue(shown.contains("WikittyPubData"));
        assertTrue(shown.contains("WikittyPubData.name=a"));
        assertTrue(shown.contains("WikittyPubData.content=[1, 2]"));
    }
}
