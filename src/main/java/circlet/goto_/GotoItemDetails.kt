/*
 * Marker type for the payload a goto item carries.
 */
package circlet.goto_

interface GotoItemDetails
