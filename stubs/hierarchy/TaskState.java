// Stand-in for the Open Measurement SDK's view-hierarchy task host: keeps the last JSON sent.
package hierarchy;

import json.task.TaskBase;

import org.json.JSONObject;

public class TaskState implements TaskBase.TaskHost {
    public JSONObject lastJson;
}
