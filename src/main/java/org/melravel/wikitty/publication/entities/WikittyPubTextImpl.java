/*
 * Concrete WikittyPubText entity: every constructor only forwards to WikittyPubTextAbstract, which
 * does all field access, and the explicit serialVersionUID fixes the serialization identity of the
 * class.
 */
package org.melravel.wikitty.publication.entities;

import org.melravel.wikitty.entities.BusinessEntityImpl;
import org.melravel.wikitty.entities.Wikitty;

/**
 * Stocke les données extraites
 */
public class WikittyPubTextImpl extends WikittyPubTextAbstract {


    private static final long serialVersionUID = -5672853119950868712L;

    public WikittyPubTextImpl() {
        super();
    }

    public WikittyPubTextImpl(Wikitty wikitty) {
        super(wikitty);
    }

    public WikittyPubTextImpl(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

}
