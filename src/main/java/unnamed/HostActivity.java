package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The AppCompat activity that BaseBindingActivity builds on; fragments reach their host through it. */
public class HostActivity extends AppCompatActivity {
}
