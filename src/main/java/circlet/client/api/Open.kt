/*
 * Memberless abstract base that Open1, Open2 and Open3 extend.
 */
package circlet.client.api

abstract class Open
