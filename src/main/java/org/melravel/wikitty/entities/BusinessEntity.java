package org.melravel.wikitty.entities;

import java.io.Serializable;

/**
 * Interface of the entities stored in a Wikitty.
 */
public interface BusinessEntity extends Serializable {
}
