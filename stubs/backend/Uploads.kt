// Stands in for the app's server's upload token (common/getUploadToken, see UploadTokenApi) and for the
// cloud printer's job queue (api/printer/job, see PrinterJobApi, whose fixed cloud address the app's
// cloud_print_url setting points here). The printer is not the app's server: its answer is the job
// itself, not wrapped in {code,message,data}, and it takes no token.
package backend

import com.google.gson.JsonObject
import java.util.UUID

object Uploads {

    fun routes(r: Routes) {
        // A new token for the signed-in user, kept with the user and store
        r.post("common/getUploadToken") { c ->
            val token = UUID.randomUUID().toString().replace("-", "")
            c.keep("uploadToken", "id", JsonObject().apply { addProperty("token", token); addProperty("userId", c.user.id) })
            token
        }
        // The multipart job: its text parts as sent, its file part as {fileName, size}; answered with its jobId
        r.post("api/printer/job") { c ->
            val jobs = c.store.records("printJob")
            c.raw = true
            c.body.deepCopy().apply { addProperty("jobId", jobs.size + 1) }.also { jobs.add(it) }
        }
    }
}
