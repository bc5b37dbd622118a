// Replacement of android.support.v7.app.e (obfuscated name of the activity base that the older
// screens extend, an AppCompatActivity like o): the same activity as o.
package android.support.v7.app;

public class e extends o {
}
