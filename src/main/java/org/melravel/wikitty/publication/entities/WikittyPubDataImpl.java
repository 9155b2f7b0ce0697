/*
 * Concrete WikittyPubData entity: every constructor only forwards to WikittyPubDataAbstract, which
 * does all field access, and the explicit serialVersionUID fixes the serialization identity of the
 * class.
 */
package org.melravel.wikitty.publication.entities;

import org.melravel.wikitty.entities.BusinessEntityImpl;
import org.melravel.wikitty.entities.Wikitty;

/**
 * Stocke les données extraites
 */
public class WikittyPubDataImpl extends WikittyPubDataAbstract {


    private static final long serialVersionUID = -1162834347808048816L;

    public WikittyPubDataImpl() {
        super();
    }

    public WikittyPubDataImpl(Wikitty wikitty) {
        super(wikitty);
    }

    public WikittyPubDataImpl(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

}
