package circlet.client.api

/**
 * Options of [CodeViewService.listFiles]; no caller passes one yet.
 */
enum class ListFilesOptions
