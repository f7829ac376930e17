/*
 * IOException whose message reports an empty student id or token and appends the attached student
 * as JSON from the shared Gson.
 */
package student.auth;

import com.dornerio.tbapp.models.events.EventGsonStudent;

import java.io.IOException;

import app.gson.GsonProvider;

public class StudentTokenException extends IOException {
    public EventGsonStudent student;

    public StudentTokenException(EventGsonStudent student) {
        this.student = student;
    }

    @Override
    public String getMessage() {
        String message = "Empty Student Id or token";
        // A null student gives only the fixed text.
        if (student != null) {
            message += "\n " + GsonProvider.INSTANCE.getGson().toJson(student);
        }
        return message;
    }
}
