/*
 * Feeds a RecyclerView a fixed list of six attachment menu entries, each shown as a title and icon
 * in the chat_menu_item layout. The adapter holds an optional click listener and an optional
 * selection callback, set through its setters, and passes both to each view holder when it binds.
 * A setter called after a row is bound only reaches rows bound later. Clicking a row turns the
 * entry's title into a number from 1 to 6 for the selection callback, then notifies the click
 * listener.
 */
package chat.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.eldarix.chatui.R
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    private val defaultItems =
        arrayListOf(
            MenuItem2("Files", R.drawable.ic_menu_files),
            MenuItem2("Camera", R.drawable.ic_menu_camera),
            MenuItem2("Gallery", R.drawable.ic_menu_gallery),
            MenuItem2("Audio", R.drawable.ic_menu_audio),
            MenuItem2("Location", R.drawable.ic_menu_location),
            MenuItem2("Contact", R.drawable.ic_menu_contact)
        )
    /**
     * Copy of defaultItems; the adapter only reads it, for the count and for binding, and nothing
     * here changes it.
     */
    private val items: ArrayList<MenuItem2> = ArrayList(defaultItems)

    private var clickListener: OnMenuClickListener? = null
    private var selectionCallback: ValueConsumer<Int>? = null

    interface OnMenuClickListener {
        fun onMenuClick()
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(items[position], clickListener, selectionCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder.create(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setSelectionCallback(selectionCallback: ValueConsumer<Int>?) {
        this.selectionCallback = selectionCallback
    }

    fun setClickListener(maybeClickListener: OnMenuClickListener?) {
        this.clickListener = maybeClickListener
    }

    /**
     * Equality and hash use both the title and the icon resource, so two entries are equal only
     * when both match.
     */
    class MenuItem2(
        val title: String, val iconRes: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MenuItem2) return false

            if (title != other.title) return false
            if (iconRes != other.iconRes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + iconRes
            return result
        }

        override fun toString(): String {
            return "Menu(name=$title, drawable=$iconRes)"
        }
    }

    class MenuViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal fun bind(
            menu: MenuItem2, clickListener: OnMenuClickListener?,
            selectionCallback: ValueConsumer<Int>?
        ) {
            // Views are looked up on every bind rather than cached in the holder.
            val tvTitle = itemView.findViewById<TextView>(R.id.menuTitle)
            tvTitle.text = menu.title

            val ivDrawable = itemView.findViewById<ImageView>(R.id.menuIcon)
            ivDrawable.setImageDrawable(ContextCompat.getDrawable(itemView.context, menu.iconRes))

            itemView.setOnClickListener {
                // Selection numbers depend on the exact title text, so a title outside these six
                // sends no number but still reaches the click listener below.
                when (menu.title) {
                    "Files" -> selectionCallback?.accept(1)
                    "Camera" -> selectionCallback?.accept(2)
                    "Gallery" -> selectionCallback?.accept(3)
                    "Audio" -> selectionCallback?.accept(4)
                    "Location" -> selectionCallback?.accept(5)
                    "Contact" -> selectionCallback?.accept(6)
                }
                clickListener?.onMenuClick()
            }
        }

        companion object ViewHolderFactory {
            private val layout: Int = R.layout.chat_menu_item

            val layoutId: Int
                get() {
                    return layout
                }

            fun create(parent: ViewGroup, viewType: Int): MenuViewHolder {
                // Inflating with attachToRoot false lets the RecyclerView attach the row itself;
                // viewType is unused because every row shares one layout.
                val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                return MenuViewHolder(v)
            }
        }
    }
}
