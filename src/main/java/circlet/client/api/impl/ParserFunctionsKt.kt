/*
 * Function objects that serialize OAuth refresh tokens, message attachments and enum custom-field
 * values into JSON arrays. Each outer class is invoked with an array builder. It walks its source
 * collection in iteration order and hands one element lambda per item to pushValue. That element
 * lambda is later invoked with a value builder, opens a value block with receiver.value and
 * delegates to the matching jsonify function. The registry reaches each element lambda through its
 * outer reference, so every element is written with the registry the array writer was built with.
 */
package circlet.client.api.impl

import circlet.client.api.Attachment
import circlet.client.api.EditMessage
import circlet.client.api.ES_OAuthConsent
import circlet.client.api.ES_RefreshToken
import circlet.client.api.ExtensionActionArgument
import circlet.client.api.fields.EnumValueData
import circlet.client.api.fields.type.EnumCFType
import circlet.client.api.fields.type.EnumListCFType
import circlet.client.api.fields.type.EnumListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Turns consent.refreshTokens into array entries; an empty token list pushes nothing.
 */
private class OAuthConsentRefreshTokensLambda(private val consent: ES_OAuthConsent, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (token in consent.refreshTokens) {
            // Passing this outer object lets each token lambda read registry through one shared
            // reference rather than holding its own copy.
            receiver.pushValue(OAuthConsentRefreshTokenLambda(token, this@OAuthConsentRefreshTokensLambda, receiver))
        }
    }

    /**
     * Serializes one refresh token inside the value block that receiver.value opens.
     */
    private class OAuthConsentRefreshTokenLambda(private val token: ES_RefreshToken, private val outer: OAuthConsentRefreshTokensLambda, private val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
        override fun invoke(receiver: JsonValueBuilderContext) {
            receiver.value {
                // this@value names the value-block receiver, not this lambda, as the target the
                // token is written into.
                token.jsonify_ES_RefreshToken(this@value, outer.registry)
            }
        }
    }
}

/**
 * invoke reads only attachments, and the element lambdas read registry; entries are pushed in list
 * order.
 */
private class EditMessageAttachmentsLambda(private val attachments: List<Attachment>, private val withReceiver: JsonBuilderContext, private val message: EditMessage, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (attachment in attachments) {
            receiver.pushValue(EditMessageAttachmentLambda(attachment, this@EditMessageAttachmentsLambda, receiver))
        }
    }

    /**
     * Serializes a single attachment through jsonify_Attachment, using the registry of the outer
     * writer.
     */
    private class EditMessageAttachmentLambda(private val attachment: Attachment, private val outer: EditMessageAttachmentsLambda, private val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
        override fun invoke(receiver: JsonValueBuilderContext) {
            receiver.value {
                attachment.jsonify_Attachment(this@value, outer.registry)
            }
        }
    }
}

/**
 * Turns type.values into array entries, one per EnumValueData, in iteration order.
 */
private class EnumCFTypeValuesLambda(private val type: EnumCFType, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (data in type.values) {
            receiver.pushValue(EnumCFTypeValueLambda(data, this@EnumCFTypeValuesLambda, receiver))
        }
    }

    /**
     * Delegates to jsonify_EnumValueData, the same serializer that the two enum-list writers below
     * use.
     */
    private class EnumCFTypeValueLambda(private val data: EnumValueData, private val outer: EnumCFTypeValuesLambda, private val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
        override fun invoke(receiver: JsonValueBuilderContext) {
            receiver.value {
                data.jsonify_EnumValueData(this@value, outer.registry)
            }
        }
    }
}

/**
 * Has the same shape as EnumCFTypeValuesLambda but reads its values from an EnumListCFType.
 */
private class EnumListCFTypeValuesLambda(private val type: EnumListCFType, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (data in type.values) {
            receiver.pushValue(EnumListCFTypeValueLambda(data, this@EnumListCFTypeValuesLambda, receiver))
        }
    }

    private class EnumListCFTypeValueLambda(private val data: EnumValueData, private val outer: EnumListCFTypeValuesLambda, private val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
        override fun invoke(receiver: JsonValueBuilderContext) {
            receiver.value {
                data.jsonify_EnumValueData(this@value, outer.registry)
            }
        }
    }
}

/**
 * Has the same shape again, but reads its values from an EnumListCFValue instead of from a field
 * type.
 */
private class EnumListCFValueValuesLambda(private val value: EnumListCFValue, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (data in value.values) {
            receiver.pushValue(EnumListCFValueValueLambda(data, this@EnumListCFValueValuesLambda, receiver))
        }
    }

    private class EnumListCFValueValueLambda(private val data: EnumValueData, private val outer: EnumListCFValueValuesLambda, private val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
        override fun invoke(receiver: JsonValueBuilderContext) {
            receiver.value {
                data.jsonify_EnumValueData(this@value, outer.registry)
            }
        }
    }
}

/**
 * Element lambda with no array writer of its own in this file; it reads registry from the
 * JsonifyExtensionActionDefinitionLambda1 instance passed as outer.
 */
private class ExtensionActionArgumentLambda(private val argument: ExtensionActionArgument, private val outer: JsonifyExtensionActionDefinitionLambda1, private val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            // Writes the argument inside the value block, using the registry taken from outer.
            argument.jsonify_ExtensionActionArgument(this@value, outer.registry)
        }
    }
}
