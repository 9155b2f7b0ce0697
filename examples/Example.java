/*
 * Builds a text entity whose reported changes a listener prints, then fills a bare wikitty through
 * the data helper, wraps it in a data entity, and finally builds a text entity from that data
 * entity and renames it.
 */
import org.melravel.wikitty.entities.Wikitty;
import org.melravel.wikitty.publication.entities.WikittyPubDataHelper;
import org.melravel.wikitty.publication.entities.WikittyPubDataImpl;
import org.melravel.wikitty.publication.entities.WikittyPubText;
import org.melravel.wikitty.publication.entities.WikittyPubTextImpl;

/**
 * Stores a text and raw bytes through the publication entities and prints what they hold.
 */
public class Example {

    static public void main(String[] args) {
        WikittyPubTextImpl text = new WikittyPubTextImpl();
        // The listener is registered before any setter runs, so every change the entity reports
        // from here on is printed with its old and new value.
        text.getPropertyChangeSupport().addPropertyChangeListener(event -> System.out.println(
                "changed " + event.getPropertyName() + ": " + event.getOldValue() + " -> " + event.getNewValue()));
        text.setName("readme");
        text.setMimeType("text/plain");
        text.setContent("Hello, publication");
        System.out.println(text);

        Wikitty wikitty = new Wikitty();
        // The extension must be added first, because Wikitty.fieldKey rejects any field that no
        // extension of the wikitty declares, and the setters below would then throw
        // IllegalArgumentException.
        WikittyPubDataHelper.addExtension(wikitty);
        WikittyPubDataHelper.setName(wikitty, "logo");
        WikittyPubDataHelper.setMimeType(wikitty, "image/png");
        WikittyPubDataHelper.setContent(wikitty, new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        WikittyPubDataImpl data = new WikittyPubDataImpl(wikitty);
        // The content holds four bytes, so this prints "logo (image/png): 4 bytes".
        System.out.println(data.getName() + " (" + data.getMimeType() + "): " + data.getContent().length + " bytes");
        System.out.println(data);

        WikittyPubText sameText = new WikittyPubTextImpl(data);
        sameText.setName("logo description");
        System.out.println(sameText);
    }
}
