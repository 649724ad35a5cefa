/*
 * Lists the value kinds a custom action parameter can take: string, boolean or branch.
 */
package circlet.client.api

enum class CustomActionParameterType {
    STRING, BOOLEAN, BRANCH
}
