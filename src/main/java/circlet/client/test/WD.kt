/*
 * Holds a tree of string constants reached by dotted paths, so WD.pages.blog.item yields
 * "BlogItem"; the nested singleton objects only group names and hold no other state or behaviour.
 * Each entry is a plain val, not const val, so it cannot appear where Kotlin demands a
 * compile-time constant. No two values in the tree repeat, so each value maps back to exactly one
 * path, and new entries should keep that rule.
 */
package circlet.client.test

object WD {
    object generalUseElements {
        /**
         * Unlike every other value here, this one starts lower-case and equals its own property
         * name.
         */
        val reorderableMultiTextField = "reorderableMultiTextField"
    }

    object pages {
        object landing {
            object islands {
                /**
                 * Each island value is its property name capitalised plus the suffix "Island",
                 * e.g. teams gives "TeamsIsland".
                 */
                val welcome = "WelcomeIsland"
                val blog = "BlogIsland"
                val events = "EventsIsland"
                val teams = "TeamsIsland"
                val profiles = "ProfilesIsland"
                val projects = "ProjectsIsland"
                val locations = "LocationsIsland"
            }
        }
        object draft {
            val title = "DraftTitle"
            val event = "DraftEvent"
            val eventDialog = "DraftEventDialog"
            val editor = "DraftEditor"
            /**
             * The value uses the plural "Drafts", while its sibling draft values use "Draft".
             */
            val filter = "DraftsFilter"
            val item = "DraftItem"
        }
        object reactions {
            val reactions = "Reactions"
        }
        object blog {
            val item = "BlogItem"
            val star = "BlogStar"
            val edit = "BlogEdit"
            val title = "BlogTitle"
            val content = "BlogContent"
        }
        object profile {
            object dialogs {
                val absences = "ProfileAbsences"
                val teams = "ProfileTeams"
                val locations = "ProfileLocations"
                val authenticationSessions = "AuthenticationSessions"
                val oAuthConsents = "OAuthConsents"
            }
        }
        object fts {
            val profile = "FTSProfile"
            val team = "FTSTeam"
            val article = "FTSArticle"
        }
    }
    /**
     * These values carry no prefix, so "Teams" here stays distinct from "TeamsIsland" and
     * "ProfileTeams" elsewhere in the tree.
     */
    object links {
        val teams = "Teams"
        val locations = "Locations"
        val workingDays = "WorkingDays"
        val language = "Language"
        val cars = "Cars"
        val education = "Education"
    }
    object forms {
        val alterAbsenceDialog = "AlterAbsenceDialog"
        val alterProject = "AlterProject"
        val alterTeam = "AlterTeam"
        val alterRole = "AlterRole"
        val alterLocation = "AlterLocation"
        val alterProfile = "AlterProfile"
        val editProfileContacts = "EditProfileContacts"
        val editProfileInformation = "EditProfileInformation"
        val editWorkingDays = "EditWorkingDays"
        val editProfileLocations = "EditProfileLocations"
        val editProfileLanguages = "EditProfileLanguages"
        val shareDraft = "ShareDraft"
    }
    object buttons {
        val home = "Home"
        object eventPreview {
            val yes = "EventYes"
            val no = "EventNo"
            val maybe = "EventMaybe"
            val remove = "EventRemove"
        }
        /**
         * The properties quickAccess and personalMenu share names with the objects
         * menus.quickAccess and menus.personalMenu, but they sit in separate scopes, so each path
         * resolves to a different member.
         */
        val quickAccess = "QuickAccess"
        val personalMenu = "PersonalMenu"
    }
    object menus {
        val profileMenu = "ProfileMenu"
        object personalMenu {
            val administration = "Administration"
            val profile = "Profile"
            val preferences = "Preferences"
            val drafts = "Drafts"
            val signout = "SignOut"
        }
        object quickAccess {
            val newAbsence = "NewAbsence"
            val newArticle = "NewArticle"
            val newProject = "NewProject"
            val newTeam = "NewTeam"
            val newMember = "NewMember"
        }
        object draftTarget {
            /**
             * The "Target" prefix keeps these values apart from "NewTeam", "NewProject" and
             * "AlterTeam".
             */
            val team = "TargetTeam"
            val location = "TargetLocation"
            val project = "TargetProject"
        }
        object goToEverything {
            val ftsLink = "FullTextSearchLink"
            val list = "GoToEverythingList"
        }
    }
}
