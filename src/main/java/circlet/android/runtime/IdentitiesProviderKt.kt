@file:JvmName("IdentitiesProviderKt")

package circlet.android.runtime
