package unnamed;

import android.os.AsyncTask;

/**
 * Runs a piece of work off the UI thread, then calls the callback on the UI thread.
 */
public final class AsyncLoader extends AsyncTask<Void, Void, Void> {
    final Runnable work;
    final LoadCallback callback;

    public AsyncLoader(Runnable work, LoadCallback callback) {
        this.work = work;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        work.run();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        callback.onComplete();
    }

    public interface LoadCallback {
        void onComplete();
    }
}
