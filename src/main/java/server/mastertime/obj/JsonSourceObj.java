/*
 * Keeps a transaction source's uuid, code and three titles as plain strings, each one empty until
 * it is set.
 */
package server.mastertime.obj;

/**
 * The source of a transaction, as the transaction JSON gives it.
 */
public class JsonSourceObj {
	private String transaction_source_uuid = "";
	private String transaction_source_code = "";
	private String title_th = "";
	private String title_en = "";
	private String title_short = "";

	public String getTransaction_source_uuid() {
		return transaction_source_uuid;
	}

	/**
	 * As with every setter in this class, the value is stored unchecked; passing null makes the
	 * matching getter return null instead of the empty default.
	 */
	public void setTransaction_source_uuid(String transaction_source_uuid) {
		this.transaction_source_uuid = transaction_source_uuid;
	}

	public String getTransaction_source_code() {
		return transaction_source_code;
	}

	public void setTransaction_source_code(String transaction_source_code) {
		this.transaction_source_code = transaction_source_code;
	}

	public String getTitle_th() {
		return title_th;
	}

	public void setTitle_th(String title_th) {
		this.title_th = title_th;
	}

	public String getTitle_en() {
		return title_en;
	}

	public void setTitle_en(String title_en) {
		this.title_en = title_en;
	}

	/**
	 * title_short is a field of its own and is not derived from the other titles.
	 */
	public String getTitle_short() {
		return title_short;
	}

	public void setTitle_short(String title_short) {
		this.title_short = title_short;
	}
}
