/*
 * Validates repository names and adds a readme flag to repository info. JvmName places these
 * top-level declarations in the RepositoryServiceKt class.
 */
@file:JvmName("RepositoryServiceKt")

package circlet.client.api

/**
 * Checks run in order and only the first failure's message is returned. For example, "x" fails on
 * length, while "repo.git" passes the character check and then fails on its suffix.
 */
fun repositoryNameValid(name: String): Pair<Boolean, String?> {
    when {
        name.isBlank() ->
            return Pair(false, "Repository name should not be left blank")
        name.length !in 2..100 ->
            return Pair(false, "Repository name should be between 2 and 100 characters long")
        !name.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '-' || it == '_' || it == '.' } ->
            return Pair(false, "Repository name should only include letters, digits, and '-', '_', '.' characters")
        name.endsWith(".git") ->
            return Pair(false, "Repository name should not end with '.git'")
        else ->
            return Pair(true, null)
    }
}

/**
 * True whenever readmeName is non-null.
 */
val PR_RepositoryInfo.hasReadme: Boolean
    get() = readmeName != null
