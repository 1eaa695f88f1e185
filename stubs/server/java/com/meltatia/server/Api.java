/*
 * Answers the app's request paths from the records held in a Store. The constructor keeps the
 * request parameters and looks up the signed-in doctor as me, which is an empty object when userId
 * matches no doctor. call then switches on the path, reads and updates Store records, and returns
 * a reply whose status is SUCCESS or an error code, or null for a path it does not know. g and s
 * turn a missing parameter or field into an empty string, so absent input reads as empty. owner
 * maps manager type "3" to the doctor's medical group and any other type to the doctor, which
 * scopes binds, patient groups, requests and services. Lists pass through newest (newest date
 * first, then highest id first) and page, which returns page_size items of page page_index
 * counting from 1, or the whole list when page_size is missing or not above 0.
 */
package com.meltatia.server;

// Stand-in for the app's backend (Constant.url + path): answers each JSON path from the in-memory Store, in the reply shapes of com.meltatia.bean.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Api {
    private final Store db;
    private final Map<String, String> p;
    private final boolean form;
    private final String uid, base;
    private final JsonObject me;

    Api(Store db, Map<String, String> params, boolean form, String base) {
        this.db = db;
        this.p = params;
        this.form = form;
        this.base = base;
        uid = g("userId");
        me = orEmpty(db.get("doctor", uid));
    }

    /** The reply for a JSON path, or null when the path is unknown. */
    JsonObject call(String path) {
        String t = g("type");
        JsonObject r;
        switch (path) {
            // ---- sign-in stand-in, codes, password, profile
            case "/query/user_login_rsa": {
                // Any non-empty sign signs in as the first stored doctor with a fresh random
                // token; unlike a real sign-in, no account or password is checked.
                if (g("sign").isEmpty()) return status("LOGIN_FAIL");
                JsonObject d = db.all("doctor").get(0);
                String token = UUID.randomUUID().toString().replace("-", "");
                d.addProperty("token", token);
                return ok("token", token, "id", s(d, "id"));
            }
            case "/update/user_regist_rsa":
                // Registration only checks that sign is present and creates no doctor record.
                return g("sign").isEmpty() ? status("REGIST_FAIL") : ok();
            case "/query/user_sm_code": {
                if (form && db.first("doctor", "phone", g("phone")) != null) return status("USER_EXIST");
                String code = String.format("%06d", new Random().nextInt(1000000));
                db.removeWhere("smcode", "phone", g("phone"));
                db.add("smcode", obj("phone", g("phone"), "code", code));
                // The code is printed to standard output instead of being sent to the phone, so it
                // has to be read from the server console.
                System.out.println("SMS stand-in: code " + code + " for " + g("phone"));
                return ok();
            }
            case "/query/user_pwd_reset_valid": {
                JsonObject d = db.first("doctor", "phone", g("phone"));
                if (!codeOk(g("phone"), g("smCode"))) return status("SM_CODE_VERIFY_FAIL");
                return d == null ? status("USER_NOT_EXIST") : ok("id", s(d, "id"));
            }
            case "/update/user_pwd_reset_commit_aes": {
                JsonObject d = db.first("doctor", "id", g("id"), "phone", g("phone"));
                if (d == null) return status("USER_NOT_EXIST");
                d.addProperty("password_aes", g("newPwd"));
                return ok();
            }
            case "/update/change_pwd":
                if (!s(me, "password").equals(g("old_pwd"))) return status("OLD_PWD_ERROR");
                me.addProperty("password", g("new_pwd"));
                return ok();
            case "/update/reset_phone":
                if (!codeOk(g("new_phone"), g("smCode"))) return status("SM_CODE_VERIFY_FAIL");
                me.addProperty("phone", g("new_phone"));
                return ok();
            case "/query/user_info": {
                if (me.size() == 0) return status("USER_NOT_EXIST");
                JsonObject u = pick(me, "id", "name", "email", "sex", "birthday", "photo", "phone", "department_name", "department_id",
                        "hospital", "hospital_id", "expertise", "detail_info", "medical_group_id", "medical_group_name",
                        "medical_group_role", "technical_title", "info_update");
                put(u, "banners", db.find("banner", "owner", uid, "type", "1").size(),
                        "hospital_grade", s(db.get("hospital", s(me, "hospital_id")), "grade"));
                return ok("user", u);
            }
            case "/update/user_info": {
                if (me.size() == 0) return status("USER_NOT_EXIST");
                for (String k : new String[]{"name", "sex", "photo", "hospital_id", "hospital", "technical_title", "expertise",
                        "detail_info", "medical_group_id", "medical_group_role"}) {
                    if (p.containsKey(k)) me.addProperty(k, g(k));
                }
                if (p.containsKey("sysdepartment_id")) {
                    JsonObject d = db.get("department", g("sysdepartment_id"));
                    put(me, "department_id", g("sysdepartment_id"), "department_name", d != null ? s(d, "name") : g("sysdepartment_name"));
                }
                me.addProperty("medical_group_name", s(db.get("medgroup", s(me, "medical_group_id")), "name"));
                return ok();
            }
            case "/query/doctor_qualify_info":
                return ok("value", s(me, "qualify").isEmpty() ? "0" : s(me, "qualify"));
            case "/query/system_param":
                return ok("data", picks(db.find("system_param", "type", t), "value"));
            // ---- hospitals, departments, medical groups
            case "/query/get_hospital_list":
                return ok("hospitals", picks(db.all("hospital"), "id", "name"));
            case "/query/get_hospital_department_List": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject d : db.find("department", "hospital_id", g("hospital_id"), "parent_id", "0")) {
                    out.add(put(pick(d, "id", "name", "photo"), "second", picks(db.find("department", "parent_id", s(d, "id")), "id", "name", "photo")));
                }
                return ok("departments", out);
            }
            case "/query/get_department_list":
                return ok("departments", picks(db.find("department", "hospital_id", g("hospital_id"), "parent_id",
                        g("parentId").isEmpty() ? "0" : g("parentId")), "id", "name"));
            case "/query/get_doctorgroups": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject m : db.find("medgroup", "department_id", g("departmentId"))) {
                    out.add(put(pick(m, "group_id=id", "name", "expertise", "detail_info", "photo", "sort", "popular"),
                            "department", s(db.get("department", s(m, "department_id")), "name"), "is_collected", "0"));
                }
                return ok("medical_groups", page(out));
            }
            case "/query/get_my_medgroup_info": {
                JsonObject m = db.get("medgroup", g("groupId"));
                if (m == null) return status("GROUP_NOT_EXIST", "members", new JsonArray());
                List<JsonObject> members = new ArrayList<>();
                for (JsonObject d : db.find("doctor", "medical_group_id", s(m, "id"))) {
                    members.add(pick(d, "id", "member_id=id", "name", "member_name=name", "photo", "group_role=medical_group_role",
                            "tech_title=technical_title", "expertise", "detail_info", "hospital", "department=department_name"));
                }
                return ok("group_id", s(m, "id"), "group_name", s(m, "name"), "group_hospital", s(db.get("hospital", s(m, "hospital_id")), "name"),
                        "group_department", s(db.get("department", s(m, "department_id")), "name"), "group_expertise", s(m, "expertise"),
                        "description", s(m, "description"), "photo", s(m, "photo"),
                        "banners", db.find("banner", "owner", s(m, "id"), "type", "3").size(), "members", members, "services", new JsonArray());
            }
            // ---- services, outpatient timetable, statistics, banners
            case "/query/get_service_of_doctor":
                return ok("doctor_services", picks(db.find("service", "owner", uid, "type", "1"), "name", "enable"),
                        "medgroup_services", picks(db.find("service", "owner", s(me, "medical_group_id"), "type", "3"), "name", "enable"));
            case "/update/set_service_of_doctor": {
                JsonObject sv = db.first("service", "owner", owner(t), "type", t, "name", g("servName"));
                if (sv == null) sv = db.add("service", obj("owner", owner(t), "type", t, "name", g("servName")));
                sv.addProperty("enable", g("set"));
                return ok();
            }
            case "/query/user_outpatient_service":
                return outpatient();
            case "/update/user_outpatient_service":
                db.removeWhere("outpatient", "doctor_id", uid);
                for (JsonElement e : parseArr(g("services"))) {
                    db.add("outpatient", put(pick(e.getAsJsonObject(), "weekday", "morning", "type"), "doctor_id", uid));
                }
                return outpatient();
            case "/query/doctor_work_statistic": {
                String ow = owner(t);
                int plans = 0, done = 0;
                for (JsonObject pl : db.all("plan")) {
                    if (mine(pl) && s(pl, "temp_type").equals("1")) {
                        plans++;
                        if (!s(pl, "status").equals("1")) done++;
                    }
                }
                return ok("doctor_statistic", obj("banner_num", "" + db.find("banner", "owner", ow, "type", t).size(),
                        "bind_patients_num", "" + db.find("bind", "owner", ow, "type", t, "bind_state", "1").size(),
                        "patient_request_num", "" + db.find("request", "owner", ow, "type", t).size(),
                        "followup_num", "" + plans, "followup_complete_num", "" + done));
            }
            case "/query/get_patients_send_banner": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : newest(db.find("banner", "owner", owner(t), "type", t), "time")) {
                    JsonObject pt = orEmpty(db.get("patient", s(b, "patient_id")));
                    out.add(put(pick(pt, "id", "name", "photo=avatar"), "time", s(b, "time")));
                }
                return ok("patients", page(out));
            }
            // ---- patients, binding, requests, groups
            case "/query/patient_info":
                return patientInfo(g("pId"), t);
            case "/query/doctor_provided_services":
                return ok("services", services(bind(g("pId"), t)));
            case "/update/set_service":
            case "/update/set_vip":
            case "/update/release_bind":
            case "/update/delete_bind": {
                JsonObject b = bind(g("pId"), t);
                if (b == null) return status("BIND_NOT_EXIST");
                if (path.endsWith("set_service")) b.addProperty("services", csv(s(b, "services"), g("servName"), g("set").equals("1")));
                // Setting follow-up ("2") or in-hospital ("4") off ends the patient's running plans of that kind (status 3).
                if (path.endsWith("set_service") && g("set").equals("0") && (g("servName").equals("2") || g("servName").equals("4"))) {
                    for (JsonObject pl : db.find("plan", "patient_id", g("pId"), "status", "1", "manager_type", t,
                            "temp_type", g("servName").equals("2") ? "1" : "2")) {
                        put(pl, "status", "3", "end_date", now().substring(0, 16));
                    }
                }
                if (path.endsWith("set_vip")) b.addProperty("is_vip", g("set"));
                if (path.endsWith("release_bind")) b.addProperty("bind_state", "3");
                if (path.endsWith("delete_bind")) db.remove("bind", b);
                return ok();
            }
            case "/query/patients_in_group":
                return patientsInGroup(t);
            case "/query/patients_of_history": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : db.find("bind", "owner", owner(t), "type", t, "bind_state", "3")) {
                    out.add(pick(db.get("patient", s(b, "patient_id")), "id", "name", "avatar"));
                }
                return ok("history_patients", out);
            }
            case "/query/patients_requests":
            case "/query/patients_requests_history": {
                boolean latest = path.endsWith("requests");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject q : newest(db.find("request", "owner", owner(t), "type", t), "time")) {
                    if (s(q, "state").equals("2") != latest) continue;
                    JsonObject pt = orEmpty(db.get("patient", s(q, "patient_id")));
                    out.add(put(pick(q, "reqId=id", "state", "time"), "id", s(pt, "id"), "name", s(pt, "name"), "avatar", s(pt, "avatar")));
                }
                return ok("data", page(out));
            }
            case "/update/patient_req_reaction": {
                JsonObject q = db.get("request", g("reqId"));
                if (q == null || !s(q, "owner").equals(owner(t))) return status("REQUEST_NOT_EXIST");
                boolean accept = g("resp").equals("1");
                q.addProperty("state", accept ? "1" : "0");
                if (accept) {
                    JsonObject b = bind(s(q, "patient_id"), t);
                    if (b == null) b = db.add("bind", obj("patient_id", s(q, "patient_id"), "owner", owner(t), "type", t, "is_vip", "0", "services", "", "create_date", now()));
                    b.addProperty("bind_state", "1");
                }
                return ok();
            }
            case "/update/add_patient_group":
                return ok("id", s(db.add("pgroup", obj("owner", owner(t), "type", t, "name", g("name"), "member", g("member"))), "id"));
            case "/update/update_patients_group":
            case "/update/delete_group": {
                JsonObject gr = db.first("pgroup", "id", g("groupId"), "owner", owner(s(db.get("pgroup", g("groupId")), "type")));
                if (gr == null) return status("GROUP_NOT_EXIST");
                if (path.endsWith("delete_group")) db.remove("pgroup", gr);
                else put(gr, "name", g("name"), "member", g("member"));
                return ok();
            }
            case "/query/get_conversion":
                return ok("conversion", conversation(g("doctorId").isEmpty() ? g("groupId") : g("doctorId"), g("friendId"), t));
            // ---- news and their read state
            case "/query/get_news_number": {
                String mt = g("manager_type");
                int pn = 0, wn = 0;
                for (JsonObject n : db.find("notice", "receiver_id", uid, "is_read", "0")) {
                    if (s(n, "kind").equals("work")) wn++;
                    else if (mt.equals("0") || mt.isEmpty() || s(n, "type").equals(mt)) pn++;
                }
                return ok("patient_news_num", pn, "work_news_num", wn,
                        "friend_req_num", db.find("request", "owner", owner(mt), "type", mt, "state", "2").size());
            }
            case "/query/patients_news": {
                Map<String, JsonObject> bySender = new LinkedHashMap<>();
                for (JsonObject n : newest(notices("patient"), "create_date")) {
                    String pid = s(n, "sender_id"), nt = s(n, "type");
                    JsonObject e = bySender.get(pid);
                    if (e == null) {
                        JsonObject pt = orEmpty(db.get("patient", pid));
                        bySender.put(pid, e = obj("sender_id", pid, "sender_name", s(pt, "name"), "sender_photo", s(pt, "avatar"),
                                "conversion", conversation(owner(nt), pid, nt), "manager_type", nt, "content", s(n, "content"),
                                "create_date", s(n, "create_date"), "is_vip", s(bind(pid, nt), "is_vip"), "news_num", "0"));
                    }
                    if (s(n, "is_read").equals("0")) e.addProperty("news_num", "" + (num(s(e, "news_num")) + 1));
                }
                return ok("patients_news", page(new ArrayList<>(bySender.values())));
            }
            case "/query/single_patient_news": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject n : newest(notices("patient"), "create_date")) {
                    if (!s(n, "sender_id").equals(g("pId"))) continue;
                    out.add(put(pick(n, "notice_id=id", "wpplan_id", "book_medical_id", "source", "content", "create_date", "sender_id",
                            "manager_type=type"), "sender_name", s(db.get("patient", g("pId")), "name")));
                }
                return ok("patient_news", page(out));
            }
            case "/query/work_news": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject n : newest(notices("work"), "create_date")) {
                    boolean coll = collected("template", s(n, "wptemplate_id")) || collected("article", s(n, "wparticle_id"));
                    out.add(put(pick(n, "notice_id=id", "title", "content", "create_date", "source", "sender_id", "wpagenda_id",
                            "wpagenda_type", "wparticle_id", "wptemplate_id"), "is_collected", coll ? "1" : "0"));
                }
                return ok("work_news", page(out));
            }
            case "/update/set_notice_readed":
                for (JsonObject n : db.find("notice", "receiver_id", uid)) {
                    if (p.containsKey("notice_id") ? s(n, "id").equals(g("notice_id"))
                            : s(n, "sender_id").equals(g("sender_id")) && (t.isEmpty() || s(n, "type").equals(t))) {
                        n.addProperty("is_read", "1");
                    }
                }
                return ok();
            case "/query/home_advertise":
                return ok("ads", db.all("ad"));
            case "/query/home_news_digest":
                return ok("articles", page(picks(newest(db.find("article", "type", "2"), "create_date"),
                        "id", "title", "name=title", "content", "image_path", "create_date", "type")));
            case "/query/search":
                return ok("results", search(g("key")));
            case "/query/referral_search":
                return ok("results", page(referralSearch(g("scheme_category"), g("key"))));
            // ---- articles
            case "/new/user_wparticle":
                if (db.get("article", g("wparticleId")) == null) {
                    r = db.add("article", put(rec(), "creator_id", uid, "create_date", now(), "sysdepartment_id", ""));
                    r.remove("wparticleId");
                    articleFields(r);
                    return ok("id", s(r, "id"), "data", new JsonArray());
                }
            case "/update/user_wparticle":
                r = db.get("article", g("wparticleId"));
                if (r == null || !s(r, "creator_id").equals(uid)) return status("WPARTICLE_NOTFOUND");
                for (Map.Entry<String, JsonElement> e : rec().entrySet()) if (!e.getKey().equals("wparticleId")) r.add(e.getKey(), e.getValue());
                articleFields(r);
                return ok("id", s(r, "id"));
            case "/rm/user_wparticle":
                r = db.get("article", g("wparticleId"));
                if (r == null || !s(r, "creator_id").equals(uid)) return status("WPARTICLE_NOTFOUND");
                db.remove("article", r);
                db.removeWhere("collect", "kind", "article", "target_id", s(r, "id"));
                return ok();
            case "/query/user_wparticle": {
                r = db.get("article", g("wparticleId"));
                if (r == null) return status("WPARTICLE_NOTFOUND", "article", new JsonArray(), "images", new JsonArray());
                return ok("article", Arrays.asList(articleView(r)), "images", list(articleFields(r), "images").deepCopy());
            }
            case "/query/user_wparticle_list":
                return articles(db.find("article", "creator_id", uid));
            case "/query/shared_wparticle_list":
                return articles(shared(db.find("article", "is_share", "1", "select_from", "3")));
            case "/query/article_collection_list":
                return articles(collection("article"));
            case "/query/sysdepart_wparticle_list":
                return articles(db.find("article", "select_from", "1", "sysdepartment_id", g("sysdepartment_id")));
            case "/query/sys_wparticle_numlist":
                return sysNumbers(db.find("article", "select_from", "1"));
            case "/new/article_collection":
                return collect("article", g("wparticleId"), true);
            case "/rm/article_collection":
                return collect("article", g("wparticleId"), false);
            case "/new/share_article_to_homepage": {
                JsonObject a = db.get("article", g("articleId"));
                if (a == null) return status("WPARTICLE_NOTFOUND");
                JsonObject copy = put(pick(a, "title", "content", "image_path", "images"), "type", "7", "is_share", "0", "is_ad", "1",
                        "select_from", "3", "creator_id", uid, "create_date", now(), "source_article_id", s(a, "id"));
                db.add("article", articleFields(copy));
                return ok();
            }
            case "/new/share_article_to_patient":
            case "/update/share_homepage_to_patient": {
                String[] pids = g("pId").split(","), types = g("type").split(","), ids = g("articleId").split(",");
                if (g("pId").isEmpty()) return status("PATIENT_NOT_EXIST");
                for (int i = 0; i < pids.length; i++) {
                    if (db.get("patient", pids[i]) == null) continue;
                    db.add("share", obj("doctor_id", uid, "patient_id", pids[i], "type", types[Math.min(i, types.length - 1)],
                            "article_id", ids[Math.min(i, ids.length - 1)], "create_date", now()));
                }
                return ok();
            }
            case "/query/user_wparticle_share": {
                boolean team = g("qrType").equals("32");
                String gid = s(me, "medical_group_id");
                return ok("url", base + "/web_view/hospital/index.php?" + (team ? "groupId=" + gid : "doctorId=" + uid),
                        "title", team ? s(db.get("medgroup", gid), "name") : s(me, "name") + "医生的主页");
            }
            // ---- templates
            case "/new/user_wptemplate":
                r = db.add("template", put(rec("details"), "user_id", uid, "create_date", now(), "sysdepartment_id", "",
                        "details", parseArr(g("details"))));
                return ok("id", s(r, "id"));
            case "/update/user_wptemplate":
            case "/rm/user_wptemplate": {
                r = db.get("template", path.startsWith("/rm") ? g("wptemplateId") : g("wptemplate_id"));
                if (r == null || !s(r, "user_id").equals(uid)) return status("WPTEMPLATE_NOT_EXIST");
                if (path.startsWith("/rm")) {
                    db.remove("template", r);
                    db.removeWhere("collect", "kind", "template", "target_id", s(r, "id"));
                } else {
                    put(r, "name", g("name"), "is_share", g("is_share"), "content", g("content"), "type", t, "details", parseArr(g("details")));
                }
                return ok();
            }
            case "/query/user_wptemplate": {
                r = db.get("template", g("wptemplate_id"));
                if (r == null) return status("WPTEMPLATE_NOT_EXIST", "template", new JsonArray(), "data", new JsonArray());
                JsonObject head = put(pick(r, "id", "name", "content", "is_share", "select_from", "user_id", "type", "sysdepartment_id"),
                        "is_collected", collected("template", s(r, "id")) ? "1" : "0", "is_editable", s(r, "user_id").equals(uid) ? "1" : "0",
                        "sysdepartment_name", s(db.get("sysdepartment", s(r, "sysdepartment_id")), "name"), "user_name", creatorName(s(r, "user_id")));
                return ok("template", Arrays.asList(head), "data", list(r, "details").deepCopy());
            }
            case "/query/user_wptemplate_list":
                return templates(db.find("template", "user_id", uid));
            case "/query/user_wptemplate_collection_list":
                return templates(collection("template"));
            case "/query/shared_wptemplate_list":
                return templates(shared(db.find("template", "is_share", "1", "select_from", "3")));
            case "/query/sysdepart_wptempalte_list":
                return templates(db.find("template", "select_from", "1", "sysdepartment_id", g("sysdepartment_id")));
            case "/query/sys_wptempalte_numlist":
                return sysNumbers(db.find("template", "select_from", "1"));
            case "/new/user_wptemplate_collection":
                return collect("template", g("wptemplateId"), true);
            case "/rm/user_wptemplate_collection":
                return collect("template", g("wptemplateId"), false);
            // ---- plans and their agendas
            case "/new/user_wpplan":
                return ok("id", s(newPlan(), "id"));
            case "/query/user_wpplan": {
                r = db.get("plan", g("wpplanId"));
                if (r == null) return status("WPPLAN_NOT_EXIST", "data", new JsonArray(), "agendas", new JsonArray());
                JsonObject c = orEmpty(db.get("doctor", s(r, "creator_id")));
                JsonObject head = put(planRow(r), "id", s(r, "id"), "name", s(r, "name"), "wptemplate_id", s(r, "wptemplate_id"),
                        "creator_id", s(r, "creator_id"), "creator_name", s(c, "name"), "creator_department", s(c, "department_name"),
                        "create_date", s(r, "create_date"));
                List<JsonObject> agendas = new ArrayList<>();
                for (JsonObject a : planAgendas(s(r, "id"))) {
                    agendas.add(pick(a, "agenda_id=id", "content", "execute_date", "is_confirmed", "confirm_date", "executer_id", "executer_name",
                            "compliment", "interval", "sort", "article_list", "patient_id", "title", "remind_date", "is_finish"));
                }
                return ok("data", Arrays.asList(head), "agendas", agendas);
            }
            case "/query/user_wpplan_list": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject pl : newest(db.all("plan"), "create_date")) {
                    if (!mine(pl) || !t.isEmpty() && !s(pl, "temp_type").equals(t)) continue;
                    if (g("filter").equals("1") != s(pl, "status").equals("1") && !g("filter").isEmpty()) continue;
                    if (!g("patientId").isEmpty() && !s(pl, "patient_id").equals(g("patientId"))) continue;
                    if (!g("manager_type").isEmpty() && !s(pl, "manager_type").equals(g("manager_type"))) continue;
                    out.add(planRow(pl));
                }
                return ok("data", page(out));
            }
            case "/change/user_wpplan_status":
            case "/update/user_wpplan_status": {
                r = db.get("plan", g("wpplanId"));
                if (r == null || !mine(r)) return status("WPPLAN_NOT_EXIST");
                JsonArray updates = parseArr(g("agendas"));
                if (p.containsKey("agenda_id")) updates.add(obj("agenda_id", g("agenda_id"), "confirm_date", g("confirm_date"),
                        "executer_id", g("executer_id"), "is_confirmed", g("is_confirmed"), "executer_name", g("executer_name")));
                for (JsonElement e : updates) {
                    JsonObject u = e.getAsJsonObject(), a = db.first("agenda", "id", s(u, "agenda_id"), "wpplan_id", s(r, "id"));
                    if (a != null) for (String k : new String[]{"confirm_date", "executer_id", "is_confirmed", "executer_name"}) {
                        if (u.has(k)) a.addProperty(k, s(u, k));
                    }
                }
                if (!g("status").isEmpty()) {
                    r.addProperty("status", g("status"));
                    if (!g("status").equals("1")) r.addProperty("end_date", now().substring(0, 16));
                }
                return ok();
            }
            case "/rm/user_wpplan":
                r = db.get("plan", g("wpplanId"));
                if (r == null || !mine(r)) return status("WPPLAN_NOT_EXIST");
                db.remove("plan", r);
                db.removeWhere("agenda", "wpplan_id", s(r, "id"));
                return ok();
            case "/query/user_doctor_plan_num":
            case "/query/user_patient_plan_num": {
                int n = 0;
                for (JsonObject pl : db.find("plan", "status", "1")) {
                    if (path.contains("doctor") ? !mine(pl) : !s(pl, "patient_id").equals(g("patientId"))) continue;
                    if ((t.isEmpty() || s(pl, "temp_type").equals(t)) && (g("manager_type").isEmpty() || s(pl, "manager_type").equals(g("manager_type")))) n++;
                }
                return ok("number", n, "data", new JsonArray());
            }
            // ---- schedule
            case "/new/user_wpagenda":
                r = db.add("agenda", put(agendaFields(rec(), true), "creator_id", uid, "executer_id", uid, "is_confirmed", "0",
                        "wpplan_id", "", "create_date", now(), "article_list", new JsonArray()));
                return ok("id", s(r, "id"));
            case "/update/user_wpagenda":
            case "/rm/user_wpagenda":
            case "/query/user_wpagenda": {
                r = db.get("agenda", path.startsWith("/update") ? g("wpagendaId") : g("wpagenda_id"));
                if (r == null || !mine(r)) return status("WPAGENDA_NOT_EXIST", "data", new JsonArray());
                if (path.startsWith("/rm")) db.remove("agenda", r);
                if (path.startsWith("/update")) {
                    JsonObject u = agendaFields(rec(), p.containsKey("patientId"));
                    u.remove("wpagendaId");
                    for (Map.Entry<String, JsonElement> e : u.entrySet()) r.add(e.getKey(), e.getValue());
                }
                if (!path.startsWith("/query")) return ok();
                JsonObject c = orEmpty(db.get("doctor", s(r, "creator_id")));
                return ok("data", Arrays.asList(put(r.deepCopy(), "creator_name", s(c, "name"), "creator_avatar", s(c, "photo"),
                        "creator_department", s(c, "department_name"), "creator_hospital", s(c, "hospital"),
                        "creator_tech_title", s(c, "technical_title"))));
            }
            case "/query/user_wpagenda_list":
            case "/query/patient_wpagenda_list": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject a : db.all("agenda")) {
                    boolean hit = path.contains("patient") ? s(a, "patient_id").equals(g("pId")) && mine(a) : mine(a) && s(a, "execute_date").startsWith(g("date"));
                    if (hit) out.add(put(a.deepCopy(), "is_need_confirm", !s(a, "wpplan_id").isEmpty() && !s(a, "is_confirmed").equals("1") ? "1" : "0"));
                }
                out.sort(Comparator.comparing((JsonObject a) -> s(a, "execute_date")));
                return ok("data", out);
            }
            case "/query/user_wpagenda_monthdig": {
                Map<Integer, Integer> days = new java.util.TreeMap<>();
                String month = g("date").length() >= 7 ? g("date").substring(0, 7) : g("date");
                for (JsonObject a : db.all("agenda")) {
                    String d = s(a, "execute_date");
                    if (mine(a) && d.startsWith(month) && d.length() >= 10) days.merge(num(d.substring(8, 10)), 1, Integer::sum);
                }
                List<JsonObject> out = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : days.entrySet()) out.add(obj("date", "" + e.getKey(), "value", "" + e.getValue()));
                return ok("data", out);
            }
            // ---- progress notes
            case "/update/new_progress_note":
                r = db.add("note", noteFields(obj("patient_id", g("pId"), "creator_id", uid, "creator", s(me, "name"), "createTime", now())));
                return ok("id", s(r, "id"));
            case "/update/update_progress_note":
            case "/update/delete_progress_note":
                r = db.get("note", g("pnId"));
                if (r == null || !s(r, "creator_id").equals(uid)) return status("PROGRESS_NOTE_NOT_EXIST");
                if (path.contains("delete")) db.remove("note", r);
                else noteFields(r);
                return ok();
            case "/query/get_progress_note":
                r = db.get("note", g("pn_id"));
                return r == null ? status("PROGRESS_NOTE_NOT_EXIST") : ok("progress_note", noteView(r));
            case "/query/patients_progress_notes": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject n : newest(db.find("note", "patient_id", g("pId")), "createTime")) out.add(noteView(n));
                return ok("progress_notes", out);
            }
            // ---- circle posts and comments
            case "/new/user_circle_article":
                r = db.add("circle", put(obj("creator_id", uid, "title", g("title"), "type", t, "content", g("content"), "create_date", now()),
                        "images", parseArr(g("images"))));
                return ok("id", s(r, "id"));
            case "/query/user_friend_article_list": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : newest(db.all("circle"), "create_date")) {
                    JsonObject d = orEmpty(db.get("doctor", s(c, "creator_id")));
                    JsonArray comments = new JsonArray(), likes = new JsonArray();
                    boolean liked = false;
                    for (JsonObject m : db.find("comment", "article_id", s(c, "id"))) {
                        JsonObject e = put(pick(m, "content", "creator_id"), "creator_name", s(db.get("doctor", s(m, "creator_id")), "name"));
                        e.addProperty("id", num(s(m, "id")));
                        (s(m, "type").equals("1") ? likes : comments).add(e);
                        liked |= s(m, "type").equals("1") && s(m, "creator_id").equals(uid);
                    }
                    out.add(put(pick(c, "id", "content", "create_date"), "creator_name", s(d, "name"), "creator_avatar", s(d, "photo"),
                            "is_complimented", liked ? "1" : "0", "comment_list", comments, "compliment_list", likes,
                            "images", c.has("images") ? c.get("images") : new JsonArray()));
                }
                return ok("data", page(out));
            }
            case "/new/user_circle_article_comment":
                if (db.get("circle", g("article_id")) == null) return status("ARTICLE_NOT_EXIST");
                r = db.add("comment", obj("article_id", g("article_id"), "creator_id", uid, "content", g("content"), "type", t, "create_date", now()));
                return ok("comment_id", s(r, "id"));
            case "/update/user_circle_article_comment":
                r = db.first("comment", "id", g("comment_id"), "creator_id", uid);
                if (r == null) return status("COMMENT_NOT_EXIST");
                if (g("is_delete").equals("1")) db.remove("comment", r);
                else r.addProperty("content", g("content"));
                return ok();
            default:
                return null;
        }
    }

    // ---- domain helpers

    private String owner(String managerType) {
        return "3".equals(managerType) ? s(me, "medical_group_id") : uid;
    }

    /** Records the doctor made, or med-group records of the doctor's group. */
    private boolean mine(JsonObject r) {
        return s(r, "creator_id").equals(uid) || s(r, "manager_type").equals("3") && !s(r, "user_group_id").isEmpty()
                && s(r, "user_group_id").equals(s(me, "medical_group_id"));
    }

    private JsonObject bind(String pid, String type) {
        return db.first("bind", "patient_id", pid, "owner", owner(type), "type", type);
    }

    private boolean codeOk(String phone, String code) {
        return !code.isEmpty() && db.first("smcode", "phone", phone, "code", code) != null;
    }

    private String conversation(String owner, String friend, String type) {
        JsonObject c = db.first("conversation", "owner", owner, "friend_id", friend, "type", type);
        if (c == null) c = db.add("conversation", obj("owner", owner, "friend_id", friend, "type", type));
        return s(c, "id");
    }

    private List<JsonObject> notices(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : db.find("notice", "kind", kind, "receiver_id", uid)) {
            if (g("type").isEmpty() || s(n, "type").equals(g("type"))) out.add(n);
        }
        return out;
    }

    private static List<JsonObject> services(JsonObject bind) {
        List<JsonObject> out = new ArrayList<>();
        for (String n : s(bind, "services").split(",")) if (!n.isEmpty()) out.add(obj("name", n));
        return out;
    }

    private static String csv(String list, String item, boolean on) {
        Set<String> set = new LinkedHashSet<>(Arrays.asList(list.split(",")));
        set.remove("");
        if (on) set.add(item);
        else set.remove(item);
        return String.join(",", set);
    }

    private JsonObject patientInfo(String pid, String type) {
        JsonObject pt = db.get("patient", pid);
        if (pt == null) return status("PATIENT_NOT_EXIST");
        JsonObject b = orEmpty(bind(pid, type));
        List<JsonObject> groups = new ArrayList<>(), followups = new ArrayList<>(), exhorts = new ArrayList<>();
        if (s(b, "is_vip").equals("1")) groups.add(obj("group_id", "-1", "group_name", "特别关注患者"));
        for (JsonObject gr : db.find("pgroup", "owner", owner(type), "type", type)) {
            if (Arrays.asList(s(gr, "member").split(",")).contains(pid)) groups.add(pick(gr, "group_id=id", "group_name=name"));
        }
        for (JsonObject pl : db.find("plan", "patient_id", pid, "status", "1", "manager_type", type)) {
            (s(pl, "temp_type").equals("2") ? exhorts : followups).add(obj("planId", s(pl, "id")));
        }
        return put(pick(pt, "id", "name", "sex", "avatar", "birthday", "phone", "id_card", "contact_person", "contact_phone", "address",
                "see_doctor_type", "patient_number", "hisill", "nowill", "familyill"), "status", "SUCCESS",
                "bind_state", s(b, "bind_state").isEmpty() ? "0" : s(b, "bind_state"), "is_vip", s(b, "is_vip").equals("1") ? "1" : "0",
                "services", services(b), "patient_groups", groups, "followups", followups, "exhorts", exhorts);
    }

    private JsonObject patientsInGroup(String type) {
        List<JsonObject> all = new ArrayList<>(), vip = new ArrayList<>(), groups = new ArrayList<>();
        Map<String, JsonObject> entries = new LinkedHashMap<>();
        for (JsonObject b : db.find("bind", "owner", owner(type), "type", type, "bind_state", "1")) {
            JsonObject e = put(pick(db.get("patient", s(b, "patient_id")), "id", "name", "avatar", "pinyin"), "type", type);
            entries.put(s(e, "id"), e);
            all.add(e);
            if (s(b, "is_vip").equals("1")) vip.add(e);
        }
        groups.add(group("0", "全部患者", type, "0", all));
        groups.add(group("-1", "特别关注患者", type, "0", vip));
        for (JsonObject gr : db.find("pgroup", "owner", owner(type), "type", type)) {
            List<JsonObject> members = new ArrayList<>();
            for (String id : s(gr, "member").split(",")) if (entries.containsKey(id)) members.add(entries.get(id));
            groups.add(group(s(gr, "id"), s(gr, "name"), type, "1", members));
        }
        return ok("group", groups);
    }

    private static JsonObject group(String id, String name, String type, String editable, List<JsonObject> members) {
        return put(obj("gId", id, "name", name, "type", type, "is_editable", editable, "avatar", "", "pinyin", ""),
                "data", arr(members));
    }

    private JsonObject outpatient() {
        return ok("services", picks(db.find("outpatient", "doctor_id", uid), "weekday", "morning", "type"),
                "userInfo", Arrays.asList(pick(me, "user_id=id", "user_name=name", "user_techtitle=technical_title", "user_hospital=hospital",
                        "user_department=department_name", "user_expertise=expertise", "user_avatar=photo")));
    }

    private String creatorName(String id) {
        JsonObject d = db.get("doctor", id);
        return d == null ? "系统" : s(d, "name");
    }

    private boolean collected(String kind, String id) {
        return !id.isEmpty() && db.first("collect", "user_id", uid, "kind", kind, "target_id", id) != null;
    }

    private List<JsonObject> collection(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : newest(db.find("collect", "user_id", uid, "kind", kind), "create_date")) {
            JsonObject r = db.get(kind, s(c, "target_id"));
            if (r != null) out.add(r);
        }
        return out;
    }

    private JsonObject collect(String kind, String id, boolean on) {
        if (db.get(kind, id) == null) return status(kind.equals("article") ? "WPARTICLE_NOTFOUND" : "WPTEMPLATE_NOT_EXIST");
        db.removeWhere("collect", "user_id", uid, "kind", kind, "target_id", id);
        if (on) db.add("collect", obj("user_id", uid, "kind", kind, "target_id", id, "create_date", now()));
        return ok();
    }

    /** Shared records made by doctors of the same department. */
    private List<JsonObject> shared(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : l) {
            String creator = s(r, r.has("creator_id") ? "creator_id" : "user_id");
            if (s(db.get("doctor", creator), "department_id").equals(s(me, "department_id"))) out.add(r);
        }
        return out;
    }

    private boolean typeOk(JsonObject r) {
        return g("type").isEmpty() || s(r, "type").equals(g("type"));
    }

    /** Sub-departments of sysdepartment_id ("0" = top level), each with the number of system records under it. */
    private JsonObject sysNumbers(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        String parent = g("sysdepartment_id").isEmpty() ? "0" : g("sysdepartment_id");
        for (JsonObject d : db.find("sysdepartment", "parent_id", parent)) {
            int n = 0;
            for (JsonObject r : items) {
                String in = s(r, "sysdepartment_id");
                if (typeOk(r) && (in.equals(s(d, "id")) || s(db.get("sysdepartment", in), "parent_id").equals(s(d, "id")))) n++;
            }
            out.add(put(pick(d, "id", "name"), "number", n));
        }
        return ok("data", page(out));
    }

    private JsonObject articles(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : newest(l, "create_date")) if (typeOk(a)) out.add(articleView(a));
        return ok("data", page(out));
    }

    private JsonObject articleView(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("images");
        JsonObject c = db.get("doctor", s(a, "creator_id"));
        String name = creatorName(s(a, "creator_id"));
        return put(o, "sort_num", s(a, "id"), "user_name", name, "name", name,
                "depart_name", c != null ? s(c, "department_name") : s(db.get("sysdepartment", s(a, "sysdepartment_id")), "name"),
                "is_editable", s(a, "creator_id").equals(uid) ? "1" : "0", "is_collected", collected("article", s(a, "id")) ? "1" : "0");
    }

    /** images arrives as a JSON string; the first image is the article's image_path. */
    private static JsonObject articleFields(JsonObject a) {
        JsonElement images = a.get("images");
        JsonArray arr = images == null ? new JsonArray() : images.isJsonArray() ? images.getAsJsonArray() : parseArr(images.getAsString());
        a.add("images", arr);
        if (s(a, "image_path").isEmpty() && arr.size() > 0) a.addProperty("image_path", s(arr.get(0).getAsJsonObject(), "image_path"));
        return a;
    }

    private JsonObject templates(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : newest(l, "create_date")) {
            if (typeOk(r)) out.add(put(pick(r, "id", "name", "type", "user_id", "content", "create_date", "select_from"),
                    "is_collected", collected("template", s(r, "id")) ? "1" : "0", "user_name", creatorName(s(r, "user_id"))));
        }
        return ok("data", page(out));
    }

    private List<JsonObject> search(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (key.isEmpty()) return out;
        for (String type : new String[]{"1", "3"}) {
            for (JsonObject b : db.find("bind", "owner", owner(type), "type", type, "bind_state", "1")) {
                JsonObject pt = orEmpty(db.get("patient", s(b, "patient_id")));
                if (s(pt, "name").contains(key)) out.add(result("1", s(pt, "id"), s(pt, "name"), s(pt, "phone"), s(pt, "name"), s(pt, "avatar"), type, s(pt, "id")));
            }
        }
        for (JsonObject n : db.find("note", "creator_id", uid)) {
            if ((s(n, "content") + s(n, "diagnosis")).contains(key)) out.add(result("2", s(n, "id"), s(n, "diagnosis"), s(n, "content"),
                    s(db.get("patient", s(n, "patient_id")), "name"), "", s(n, "manager_type"), s(n, "patient_id")));
        }
        for (JsonObject a : db.all("agenda")) {
            if (mine(a) && s(a, "wpplan_id").isEmpty() && (s(a, "title") + s(a, "content")).contains(key)) out.add(result("3", s(a, "id"),
                    s(a, "title"), s(a, "content"), s(a, "title"), "", s(a, "manager_type"), s(a, "patient_id")));
        }
        for (JsonObject pl : db.all("plan")) {
            if (mine(pl) && s(pl, "name").contains(key)) out.add(result(s(pl, "temp_type").equals("2") ? "5" : "6", s(pl, "id"), s(pl, "name"),
                    s(pl, "content"), s(pl, "name"), "", s(pl, "manager_type"), s(pl, "patient_id")));
        }
        for (JsonObject tp : db.all("template")) {
            if (s(tp, "name").contains(key) && (s(tp, "user_id").equals(uid) || !s(tp, "select_from").equals("3") || s(tp, "is_share").equals("1"))) {
                out.add(result(s(tp, "type").equals("2") ? "10" : "9", s(tp, "id"), s(tp, "name"), s(tp, "content"), s(tp, "name"), "", "", ""));
            }
        }
        for (JsonObject a : db.all("article")) {
            boolean news = s(a, "type").equals("2"), pedia = s(a, "type").equals("1") && (s(a, "creator_id").equals(uid) || !s(a, "select_from").equals("3") || s(a, "is_share").equals("1"));
            if ((news || pedia) && s(a, "title").contains(key)) {
                out.add(result(news ? "8" : "7", s(a, "id"), s(a, "title"), pedia ? s(a, "title") : s(a, "content"), s(a, "title"), s(a, "image_path"), "", ""));
            }
        }
        return out;
    }

    private static JsonObject result(String type, String id, String title, String content, String subTitle, String photo, String managerType, String pid) {
        return obj("type", type, "id", id, "title", title, "content", content, "subTitle", subTitle, "photo", photo,
                "manager_type", managerType, "patient_id", pid);
    }

    /** category "1" = my own, "2" = my collections; scheme_type "1" follow-up template, "2" instruction template, "3" article. */
    private List<JsonObject> referralSearch(String category, String key) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> temps = category.equals("2") ? collection("template") : db.find("template", "user_id", uid);
        List<JsonObject> arts = category.equals("2") ? collection("article") : db.find("article", "creator_id", uid, "type", "1");
        for (JsonObject tp : temps) {
            if (s(tp, "name").contains(key)) out.add(put(pick(tp, "id", "name", "description=content", "type", "select_from"), "photo", "",
                    "scheme_type", s(tp, "type").equals("2") ? "2" : "1"));
        }
        for (JsonObject a : arts) {
            if (s(a, "title").contains(key)) out.add(put(pick(a, "id", "name=title", "description=content", "photo=image_path", "type", "select_from"),
                    "scheme_type", "3"));
        }
        return out;
    }

    private JsonObject newPlan() {
        JsonObject pt = orEmpty(db.get("patient", g("patientId")));
        Calendar c = cal(g("execute_date"));
        JsonObject pl = db.add("plan", put(rec("details", "patientId", "wptemplateId"), "creator_id", uid, "patient_id", g("patientId"),
                "wptemplate_id", g("wptemplateId"), "execute_date", fmt(c), "create_date", now()));
        int[] units = {Calendar.DATE, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        int i = 0;
        for (JsonElement e : parseArr(g("details"))) {
            JsonObject d = e.getAsJsonObject();
            c.add(units[Math.max(0, Math.min(3, num(s(d, "interval_type")) - 1))], num(s(d, "interval")));
            JsonElement list = d.get("article_list");
            db.add("agenda", put(pick(d, "content", "interval", "interval_type"), "sort", s(d, "sort").isEmpty() ? "" + i : s(d, "sort"),
                    "wpplan_id", s(pl, "id"), "creator_id", uid, "patient_id", s(pt, "id"), "patient_name", s(pt, "name"),
                    "manager_type", g("manager_type"), "user_group_id", g("user_group_id"), "title", g("name"), "type", "2",
                    "execute_date", fmt(c), "remind_date", "", "remind_me", g("remind_me"), "remind_patient", g("remind_patient"),
                    "is_confirmed", "0", "confirm_date", "", "executer_id", "", "executer_name", "", "compliment", "", "is_finish", "0",
                    "article_list", list != null && list.isJsonArray() ? list : new JsonArray(), "create_date", now()));
            i++;
        }
        return put(pl, "end_date", fmt(c));
    }

    private List<JsonObject> planAgendas(String planId) {
        List<JsonObject> l = db.find("agenda", "wpplan_id", planId);
        l.sort(Comparator.comparing((JsonObject a) -> num(s(a, "sort"))));
        return l;
    }

    private JsonObject planRow(JsonObject pl) {
        JsonObject pt = orEmpty(db.get("patient", s(pl, "patient_id")));
        return put(pick(pl, "wpplanId=id", "wpplan_name=name", "title=name", "content", "execute_date", "end_date", "manager_type", "status",
                "wptemplateId=wptemplate_id", "user_group_id", "patient_id", "remind_me", "remind_patient", "remind_date"),
                "patient_name", s(pt, "name"), "patient_avatar", s(pt, "avatar"));
    }

    private JsonObject agendaFields(JsonObject a, boolean withPatient) {
        if (withPatient) {
            put(a, "patient_id", g("patientId"), "patient_name", s(db.get("patient", g("patientId")), "name"));
            a.remove("patientId");
        }
        if (a.has("execute_date")) a.addProperty("execute_date", fmt(cal(g("execute_date"))));
        if (a.has("remind_date")) a.addProperty("remind_date", g("remind_date").isEmpty() ? "" : fmt(cal(g("remind_date"))));
        return a;
    }

    /** Fills a progress note from the request; medFiles / articles arrive as JSON strings of ids. */
    private JsonObject noteFields(JsonObject n) {
        JsonArray files = new JsonArray(), arts = new JsonArray();
        for (JsonElement e : parseArr(g("medFiles"))) {
            JsonObject f = db.get("file", s(e.getAsJsonObject(), "medFileId"));
            if (f != null) files.add(obj("medFileId", s(f, "id"), "path", s(f, "url"), "createTime", s(f, "create_date")));
        }
        for (JsonElement e : parseArr(g("articles"))) {
            JsonObject a = db.get("article", s(e.getAsJsonObject(), "articleId"));
            if (a != null) arts.add(obj("articleId", s(a, "id"), "title", s(a, "title"), "createTime", now()));
        }
        String mt = g("manager_type");
        return put(n, "type", g("type"), "manager_type", mt, "content", g("content"), "medicalDate", fmt(cal(g("medical_date"))),
                "diagnosis", g("dianogue"), "med_group_name", mt.equals("3") ? s(me, "medical_group_name") : "", "medFiles", files, "articles", arts);
    }

    private JsonObject noteView(JsonObject n) {
        return put(n.deepCopy(), "editable", s(n, "creator_id").equals(uid) ? "1" : "0");
    }

    // ---- generic helpers

    private String g(String k) {
        String v = p.get(k);
        return v == null ? "" : v;
    }

    /** The request's own fields, without the transport ones and the named keys. */
    private JsonObject rec(String... skip) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) o.addProperty(e.getKey(), e.getValue());
        for (String k : new String[]{"treeId", "sign", "userId"}) o.remove(k);
        for (String k : skip) o.remove(k);
        return o;
    }

    private List<JsonObject> page(List<JsonObject> l) {
        int size = num(g("page_size")), index = Math.max(1, num(g("page_index")));
        if (size <= 0) return l;
        int from = Math.min(l.size(), (index - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static List<JsonObject> newest(List<JsonObject> l, String dateKey) {
        l.sort(Comparator.comparing((JsonObject o) -> s(o, dateKey)).thenComparing(o -> num(s(o, "id"))).reversed());
        return l;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject orEmpty(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    static JsonObject status(String status, Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return put(o, kv);
    }

    private static JsonObject ok(Object... kv) {
        return status("SUCCESS", kv);
    }

    private static JsonObject obj(String... kv) {
        return put(new JsonObject(), (Object[]) kv);
    }

    /** Sets pairs: JsonElements as they are, lists as arrays, anything else as a string. */
    @SuppressWarnings("unchecked")
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof List) o.add((String) kv[i], arr((List<JsonObject>) v));
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    /** Copies keys ("to=from" renames); a missing value becomes "". */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            int eq = k.indexOf('=');
            JsonElement v = src == null ? null : src.get(eq < 0 ? k : k.substring(eq + 1));
            if (v == null || v.isJsonNull()) o.addProperty(eq < 0 ? k : k.substring(0, eq), "");
            else o.add(eq < 0 ? k : k.substring(0, eq), v.deepCopy());
        }
        return o;
    }

    private static List<JsonObject> picks(List<JsonObject> l, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) out.add(pick(o, keys));
        return out;
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    private static JsonArray list(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonArray parseArr(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Reads "yyyy-MM-dd HH:mm[...]" or "yyyy-MM-dd"; anything else is now. */
    private static Calendar cal(String v) {
        Calendar c = Calendar.getInstance();
        for (String f : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                c.setTime(new SimpleDateFormat(f).parse(v));
                return c;
            } catch (ParseException ignored) {
            }
        }
        return c;
    }

    private static String fmt(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.getTime());
    }
}
