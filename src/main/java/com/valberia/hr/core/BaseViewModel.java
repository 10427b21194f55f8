package com.valberia.hr.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valberia.hr.data.local.ViewType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Base of every view model: holds the request subscriptions and the states the base screens show
 * (progress, error and success messages, the screen to open). The request hooks may be called off
 * the main thread, so every value is posted.
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Subclasses add their request subscriptions here. onCleared disposes them all, so no callback
     * reaches a cleared view model.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final MutableLiveData<ViewType> openView = new MutableLiveData<>();

    private final MutableLiveData<String> successMessage = new MutableLiveData<>();

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public MutableLiveData<ViewType> getOpenView() {
        return openView;
    }

    public MutableLiveData<String> getSuccessMessage() {
        return successMessage;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void onApiRequestStart() {
        // postValue works from any thread. If start and finish are both posted before the main
        // thread runs, only the last value (false) is delivered.
        loading.postValue(true);
    }

    public void onApiRequestFinish() {
        loading.postValue(false);
    }

    public void onApiRequestError(Throwable throwable) {
        loading.postValue(false);
        // Loading is cleared before the message is posted, so the progress never stays on after an
        // error.
        errorMessage.postValue(messageOf(throwable));
    }

    /**
     * Called by the screen once its form passed validation.
     */
    public void onValidationSuccess() {
    }

    /**
     * The server's "message" when the error body is a JSON object carrying one, otherwise the
     * exception's own message.
     */
    private static String messageOf(Throwable throwable) {
        if (throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            // An HttpException may carry no response; then the message falls through to the
            // exception's own.
            ResponseBody body = response == null ? null : response.errorBody();
            if (body != null) {
                try {
                    // string() consumes the error body, so it can be read only once.
                    JSONObject json = new JSONObject(body.string());
                    // A JSON null or a missing "message" falls back to the exception's message
                    // instead of being returned as text.
                    if (json.has("message") && !json.isNull("message")) {
                        return json.getString("message");
                    }
                } catch (IOException | JSONException ignored) {
                    // Not a JSON object: fall back to the exception's message.
                }
            }
        }
        String message = throwable.getMessage();
        // getMessage() may be null; toString() always gives at least the class name.
        return message != null ? message : throwable.toString();
    }

    @Override
    protected void onCleared() {
        // A disposed CompositeDisposable disposes anything added later at once, so late
        // subscriptions cannot outlive the model.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
