// Stand-in for the androidx.databinding.DataBindingComponent interface that the Android Gradle plugin's data
// binding compiler generates (no Gradle here). The project's binding adapters are static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
