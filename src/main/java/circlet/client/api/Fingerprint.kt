package circlet.client.api

/**
 * Holds one digest string per algorithm and has no generated value equality.
 */
class Fingerprint(val md5: String,
                  val sha1: String,
                  val sha256: String,
                  val sha384: String,
                  val sha512: String)
