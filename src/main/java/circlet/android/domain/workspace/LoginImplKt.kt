@file:JvmName("LoginImplKt")

package circlet.android.domain.workspace
