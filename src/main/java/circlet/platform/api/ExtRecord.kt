package circlet.platform.api

/**
 * A record that extends the main record of type [T]: it shares the main record's id and lives in an
 * arena of its own.
 */
interface ExtRecord<T : ARecord> : ARecord
