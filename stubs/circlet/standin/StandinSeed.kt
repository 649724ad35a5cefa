// Stand-in for the workspace server, which can't be had: the data it starts with (one organization, its members, teams and one chat).
package circlet.standin

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_Rights
import circlet.client.api.DTO_TeamRights
import circlet.client.api.LanguageArena
import circlet.client.api.M2
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.MeInfo
import circlet.client.api.NotificationFilter
import circlet.client.api.ORG_RECORD_ID
import circlet.client.api.OrganizationRecord
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.RoleArena
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Role
import circlet.client.api.TeamArena
import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.client.api.TD_Team
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Password of every seeded member. */
const val STANDIN_PASSWORD = "standin"

const val STANDIN_GENERAL_CHANNEL = "general"

fun seededStore(): StandinStore {
    val store = StandinStore()

    val english = TD_Language("en", "en", "English", "English", "First name", "Last name")
    store.put(english)

    val logoId = store.newId()
    store.files[logoId] = StandinStore.StoredFile(logoPng(), "image/png", "logo.png")
    store.put(OrganizationRecord(ORG_RECORD_ID, "standin", "Stand-in Works", "Works on 127.0.0.1", logoId))

    val members = listOf(
        Triple("alice", "Alice", "Archer"),
        Triple("bob", "Bob", "Baker"),
        Triple("carol", "Carol", "Cooper")
    ).map { (username, first, last) ->
        TD_MemberProfile(
            "m$username", username, TD_ProfileName(first, last), true, null, null, null, emptyList(),
            false, false, KDate("2020-01-15"), null, null
        )
    }
    store.put(members)
    seedReactionTypes(store)
    members.forEach { member ->
        store.accounts.add(StandinStore.Account(member.id, member.username, STANDIN_PASSWORD))
        store.me[member.id] = MeInfo(
            Ref(member.id, PeopleArena.prefix), null,
            Ref(english.id, LanguageArena.prefix), Ref(english.id, LanguageArena.prefix),
            emptyList(), 1, null
        )
        store.rights[member.id] = DTO_Rights(emptyList())
        store.teamRights[member.id] = DTO_TeamRights(emptyList())
        store.profileRights[member.id] = DTO_ProfileRights(emptyList())
        store.featureFlags[member.id] = mutableSetOf()
    }

    val engineering = TD_Team("tengineering", "Engineering", "Builds the product", null, null, null, false, false, null)
    val design = TD_Team("tdesign", "Design", "Draws the product", null, null, null, false, false, null)
    val role = TD_Role("rmember", "Member", null, false)
    store.put(listOf(engineering, design, role))
    // The team directory lists the members with their memberships (one extension record per member).
    val memberships = listOf(
        Triple(members[0], engineering, true),
        Triple(members[1], engineering, false),
        Triple(members[2], design, true)
    ).map { (member, team, lead) ->
        TD_Membership(
            "ms${member.username}${team.id}", Ref(member.id, PeopleArena.prefix), Ref(team.id, TeamArena.prefix), Ref(role.id, RoleArena.prefix),
            lead, null, null, null, null, null, false, false, null, null, null
        )
    }
    store.put(memberships)
    store.put(members.map { member -> ProfileMembershipRecord(member.id, memberships.filter { it.member?.id == member.id }) })
    seedTeamDirectory(store, members)

    val general = M2SharedChannelContent(
        STANDIN_GENERAL_CHANNEL, STANDIN_GENERAL_CHANNEL, M2.Access.Public, "Everything and everyone", members.size,
        ChannelSpecificDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.NONE), null, true
    )
    val channelId = createChannel(store, M2ChannelContact(STANDIN_GENERAL_CHANNEL, "group/$STANDIN_GENERAL_CHANNEL", general), members.map { it.id })
    // More than a page of older notes (the app asks for 20 at a time), a minute apart; the last three are the latest.
    val start = System.currentTimeMillis() - 60 * 60_000
    (1..25).forEach { postMessage(store, channelId, members[1].id, "Note $it", time = start + it * 60_000L) }
    postMessage(store, channelId, members[0].id, "Welcome to the stand-in workspace!", time = start + 26 * 60_000L)
    postMessage(store, channelId, members[1].id, "Hi Alice, glad to be here.", time = start + 27 * 60_000L)
    postMessage(store, channelId, members[2].id, "Hello everyone!", time = start + 28 * 60_000L)
    return store
}

/** A plain square in the organization's colour. */
private fun logoPng(): ByteArray {
    val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    val graphics = image.createGraphics()
    graphics.color = Color(0x3D, 0x7E, 0xFF)
    graphics.fillRect(0, 0, 64, 64)
    graphics.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
