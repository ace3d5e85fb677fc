package androidx.databinding;

/**
 * The component interface that the data binding build generates for an app; this app declares no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
