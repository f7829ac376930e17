// Stands in for the backend's endpoint that a transaction's receipt (the order summary the
// transactions screen opens) calls: the payment log of one of the student's transactions, found by
// the txn_id the app sends among the transactions a run or test put on DrawerEndpoints, with the
// fields put on it (bundles, cost, coupons, gstData, status, ...). An unknown txn_id is refused.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;

public final class TransactionsEndpoints {

    private final BackendStandIn backend;

    private TransactionsEndpoints(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn backend, HttpServer server) {
        TransactionsEndpoints endpoints = new TransactionsEndpoints(backend);
        server.createContext("/api/v2/payment/log", endpoints::paymentLog);
    }

    /** GET ?txn_id=: the payment log of the student's transaction with that id; a POST creates an order (PaymentEndpoints). */
    private void paymentLog(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            PaymentEndpoints.of(backend).createOrder(exchange);
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            backend.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String txnId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("txn_id");
        Map<String, Object> transaction = txnId == null ? null : DrawerEndpoints.of(backend).transaction(txnId);
        if (transaction == null) {
            backend.reply(exchange, 404, BackendStandIn.error("no transaction " + txnId));
            return;
        }
        backend.reply(exchange, 200, backend.success(transaction));
    }
}
