// Stand-in for the Fragmentation library's SupportActivity: the project's activities only need it
// as an AppCompatActivity base; none of the library's own members are called.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
