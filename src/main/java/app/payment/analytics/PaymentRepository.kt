package app.payment.analytics

import android.content.res.Resources
import app.api2.StudentActionApi
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * Registers the student for an item (a live test, a quiz, a scholarship test) named by the "mid"
 * and "mType" entries of the request map; the server's answer is handed on as it is.
 */
class PaymentRepository(resources: Resources) : BaseRepo() {
    private val studentActionApi = retrofit.create(StudentActionApi::class.java)

    fun createPaymentRequest(params: HashMap<String, String>): Single<Any> = rxSingle(ioDispatcher) {
        studentActionApi.registerModule(RegisterModuleBody(params["mid"] ?: "", params["mType"] ?: "", ""))
    }

    fun fetchContent(params: HashMap<String, String>): Single<Any> = createPaymentRequest(params)
}
