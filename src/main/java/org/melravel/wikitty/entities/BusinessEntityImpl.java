package org.melravel.wikitty.entities;

import java.beans.PropertyChangeSupport;
import java.util.Collection;

/**
 * Entity that works on a Wikitty carrying the extensions of its class.
 */
public abstract class BusinessEntityImpl implements BusinessEntity {

    private static final long serialVersionUID = 1L;

    protected Wikitty wikitty;

    protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public BusinessEntityImpl() {
        this(new Wikitty());
    }

    /**
     * Works on the given wikitty itself, adding the static extensions it lacks.
     */
    public BusinessEntityImpl(Wikitty wikitty) {
        this.wikitty = wikitty;
        for (WikittyExtension ext : getStaticExtensions()) {
            wikitty.addExtension(ext);
        }
    }

    abstract public Collection<WikittyExtension> getStaticExtensions();

    public Wikitty getWikitty() {
        return wikitty;
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }
}
