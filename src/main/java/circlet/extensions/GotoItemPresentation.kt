/*
 * Registers one GotoItemPresenter per kind of goto-everything result, under the "goto" trait id,
 * covering projects, services and package repositories. Registration runs in the object's init, so
 * it happens the first time GotoItemPresentation is referenced. The presenter property makes that
 * reference before each lookup. Each presenter captures its result and builds a new GotoItem, with
 * the caller's weight, on every gotoItem call.
 */
package circlet.extensions

import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.GoToEverythingItemProjectDetails
import circlet.client.api.GoToEverythingPackageRepositoryData
import circlet.client.api.GoToEverythingServiceDetails
import circlet.goto_.GotoItem
import circlet.goto_.providers.GotoPackageRepository
import circlet.goto_.providers.GotoService
import circlet.m2.ui.ChatIcon
import circlet.packages.extensions.fullName
import circlet.packages.extensions.iconSmall
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface

object GotoItemPresentation : Trait<GotoItemPresenter, GoToEverythingItemDetails>(id = "goto") {
    init {
        registerTrait(GoToEverythingItemProjectDetails::class) { data ->
                 object : GotoItemPresenter {
                    override fun gotoItem(weight: Int): GotoItem {
                        // When nameMatch is false the project key is added to the text: name
                        // Backend with key BE gives "Backend (BE)", and the details line always
                        // reads "in: /be".
                        return GotoItem(
                                key = "project/${data.project.id}",
                                weight = weight,
                                text = if (data.nameMatch) data.project.name else "${data.project.name} (${data.project.key.key})",
                                details = GotoProject(data.project, data.starred),
                                icon = ChatIcon.FontIcon(CircletFontIconTypeface.PROJECTS_SMALL),
                                star = data.starred,
                                mainTextDetails = "in: /${data.project.key.key.toLowerCase()}"
                        )
                    }
                }
        }

        registerTrait(GoToEverythingServiceDetails::class) { data ->
            object : GotoItemPresenter {
                override fun gotoItem(weight: Int): GotoItem {
                    // The service name is resolved on every gotoItem call, not captured at
                    // registration.
                    return GotoItem(
                            key = "service/${data.serviceRef.id}",
                            weight = weight,
                            text = data.serviceRef.resolve().name,
                            details = GotoService(data.serviceRef),
                            icon = ChatIcon.FontIcon(CircletFontIconTypeface.DESKTOP_SMALL)
                    )
                }
            }
        }

        registerTrait(GoToEverythingPackageRepositoryData::class) { data ->
            object : GotoItemPresenter {
                override fun gotoItem(weight: Int): GotoItem {
                    // The item key joins repo.type's string form and the repository name as
                    // packages/<type>/<name>, and an empty description is treated the same as
                    // null.
                    val repo = data.repoRef.resolve()
                    // Falls back to the package type's full name when the repository has no description
                    val iconAndText = with(repo.type) { iconSmall to (repo.description?.takeIf { it.isNotEmpty() } ?: fullName) }
                    return GotoItem(
                            key = "packages/${repo.type}/${repo.name}",
                            weight = weight,
                            text = repo.name,
                            details = GotoPackageRepository(data.repoRef, data.starred),
                            icon = ChatIcon.FontIcon(iconAndText.first),
                            mainTextDetails = iconAndText.second,
                            star = data.starred
                    )
                }
            }
        }    }
}
