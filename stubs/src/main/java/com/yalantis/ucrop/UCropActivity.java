// Stand-in for uCrop's UCropActivity (served only as a support-library build); the app only checks for this type.
package com.yalantis.ucrop;

public class UCropActivity extends androidx.appcompat.app.AppCompatActivity {
}
