/*
 * Opens AddPediaActivity for a result with request code 1, passing this screen's wparticleId as
 * articleId; a non-empty id makes the upload flow update that article instead of adding a new one.
 */
package com.meltatia.activity.platform.pedia;

import android.content.Intent;
import android.view.View;

class MyPediaAddClickListener  implements View.OnClickListener {

    final MyPediaActivity activity;

    MyPediaAddClickListener(MyPediaActivity act){
        activity = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AddPediaActivity.class);
        intent.putExtra("articleId", activity.getIntent().getStringExtra("wparticleId"));
        activity.startActivityForResult(intent, 1);
    }
}
