/*
 * Shows a single blog article. The companion's open starts the activity with the blog id in the
 * intent extras, and onCreate reads it back, closing the screen if it is missing. Once a user
 * session is available, onCreate builds a Glide image loader for that workspace and creates the
 * view over a shared view model. It then loads the article into the model's article value.
 */
package circlet.android.ui.blogs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import circlet.android.app.GlideAccess
import circlet.android.app.GlideStoreImpl
import circlet.android.app.workspace.activityInstancedWorkspacesServiceAccess
import circlet.android.runtime.BaseActivity

import com.jetbrains.circlet.R

import libraries.coroutines.extra.launch
import libraries.klogging.KLogging

import runtime.reactive.viewLifetimedValueView
import runtime.ui

/**
 * Intent extra key shared by open and parseBlogId.
 */
private const val BLOG_ID = "blogId"

class BlogsActivity : BaseActivity() {

    companion object : KLogging() {
        fun open(context: Context, blogId: String) {
            logger.info { "BlogsActivity:open" }
            val intent = Intent(context, BlogsActivity::class.java)
            intent.putExtra(BLOG_ID, blogId)
            context.startActivity(intent)
        }
    }

    private fun parseBlogId(): String? {
        return intent.getStringExtra(BLOG_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val blogId = parseBlogId()

        // Blank ids are rejected too, so getArticle only ever receives a non-empty id.
        if (blogId.isNullOrBlank()) {
            Toast.makeText(this, "Can't find blog", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val model = BlogsViewModel()

        setContentView(R.layout.blogs_article)

        activityInstancedWorkspacesServiceAccess(this, this, savedInstanceState).userSessionView.viewLifetimedValueView(lifecycleLifetime.lifetime) { lt, sessionAccess ->
            val endpoint = sessionAccess.workspace.endpoint
            val authTokenSource = sessionAccess.userSession.authTokenSource
            val glideAccess = GlideAccess(lt, this, endpoint, authTokenSource)
            lt.launch(ui) {
                // The view is built only after the Glide instance is ready, so it gets a working
                // image store.
                val impl = glideAccess.glide.await().let { GlideStoreImpl(it, endpoint, authTokenSource) }
                BlogsView(lifecycleLifetime, model, this@BlogsActivity, impl)

                model.article.value = sessionAccess.userSession.blogs.getArticle(lt, blogId)
            }
        }
    }

}
