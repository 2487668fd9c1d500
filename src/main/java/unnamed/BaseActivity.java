/*
 * Template for activities. onCreate sets the layout from getLayoutResId, binds views with
 * ButterKnife, then calls initViews and initData in that order, so both methods can use bound
 * views.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        setContentView(this.getLayoutResId());

        ButterKnife.bind(this);

        this.initViews();

        this.initData();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void initData();

}
