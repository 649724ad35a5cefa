/*
 * Field names for the username, password and remember-me inputs of a login form.
 */
package circlet.platform.api.oauth

const val OAUTH_FORM_PASSWORD = "password"
const val OAUTH_FORM_REMEMBER_ME = "remember"
const val OAUTH_FORM_USERNAME = "username"
