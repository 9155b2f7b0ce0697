/*
 * Checks the publication entity classes against the Wikitty they wrap. Setters and getters must
 * round-trip, and the helpers must see the same stored values. Listeners must get one event per
 * actual change, an entity built on an existing wikitty or entity must share it, and a serialized
 * entity must read back with equal fields.
 */
package org.melravel.wikitty.publication.entities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.melravel.wikitty.entities.Wikitty;

public class WikittyPubEntityTest {

    @Test
    public void dataEntityStoresItsFields() {
        WikittyPubData data = new WikittyPubDataImpl();
        data.setName("logo");
        data.setMimeType("image/png");
        data.setContent(new byte[] {7, 8});
        assertEquals("logo", data.getName());
        assertEquals("image/png", data.getMimeType());
        assertArrayEquals(new byte[] {7, 8}, data.getContent());
        // The entity writes through to its wikitty, so the data helper reads the same name
        // straight from it.
        assertEquals("logo", WikittyPubDataHelper.getName(((WikittyPubDataImpl) data).getWikitty()));
    }

    @Test
    public void textEntityStoresItsFields() {
        WikittyPubText text = new WikittyPubTextImpl();
        text.setName("readme");
        text.setMimeType("text/plain");
        text.setContent("line 1\nline 2");
        assertEquals("readme", text.getName());
        assertEquals("text/plain", text.getMimeType());
        assertEquals("line 1\nline 2", text.getContent());
        assertEquals("line 1\nline 2", WikittyPubTextHelper.getContent(((WikittyPubTextImpl) text).getWikitty()));
    }

    @Test
    public void listenersReceiveEachChange() {
        WikittyPubTextImpl text = new WikittyPubTextImpl();
        List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
        // events::add records every event that the entity's PropertyChangeSupport fires.
        text.getPropertyChangeSupport().addPropertyChangeListener(events::add);
        text.setName("readme");
        text.setContent("hello");
        // Setting the same content again is expected to add no event, so the count is two rather
        // than three; PropertyChangeSupport.firePropertyChange drops a change whose old and new
        // values are equal and non-null.
        text.setContent("hello");
        assertEquals(2, events.size());
        PropertyChangeEvent name = events.get(0);
        assertSame(text, name.getSource());
        assertEquals(WikittyPubText.FIELD_WIKITTYPUBTEXT_NAME, name.getPropertyName());
        // The name had never been set, so the old value is null.
        assertEquals(null, name.getOldValue());
        assertEquals("readme", name.getNewValue());
        assertEquals(WikittyPubText.FIELD_WIKITTYPUBTEXT_CONTENT, events.get(1).getPropertyName());
    }

    @Test
    public void entityWorksOnTheWikittyItWraps() {
        Wikitty wikitty = new Wikitty();
        WikittyPubDataHelper.addExtension(wikitty);
        WikittyPubDataHelper.setName(wikitty, "raw");
        // The constructor's addExtension keeps the extension already present because it only adds
        // absent names, so the name set before wrapping stays readable.
        WikittyPubDataImpl data = new WikittyPubDataImpl(wikitty);
        assertEquals("raw", data.getName());
        data.setName("wrapped");
        assertEquals("wrapped", WikittyPubDataHelper.getName(wikitty));

        WikittyPubTextImpl text = new WikittyPubTextImpl();
        text.setName("text");
        // Built from the text entity, the data entity is expected to share its wikitty, which then
        // carries both extensions.
        WikittyPubDataImpl both = new WikittyPubDataImpl(text);
        assertSame(text.getWikitty(), both.getWikitty());
        assertTrue(WikittyPubTextHelper.hasExtension(both.getWikitty()));
        assertTrue(WikittyPubDataHelper.hasExtension(both.getWikitty()));
        // Each extension has its own name field, stored under WikittyPubData.name and
        // WikittyPubText.name, so renaming through one entity leaves the other's name unchanged.
        both.setName("data");
        assertEquals("text", text.getName());
        assertEquals("data", both.getName());
    }

    @Test
    public void serializedEntityKeepsItsFields() throws Exception {
        WikittyPubDataImpl data = new WikittyPubDataImpl();
        data.setName("logo");
        data.setMimeType("image/png");
        data.setContent(new byte[] {7, 8});
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            WikittyPubDataImpl read = (WikittyPubDataImpl) in.readObject();
            // The read-back wikitty is a different object, so the helper compares name, mime type
            // and content instead.
            assertTrue(WikittyPubDataHelper.equals(data.getWikitty(), read.getWikitty()));
        }
    }
}
