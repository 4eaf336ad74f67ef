#!/bin/sh
# Installs what the build and the tests need, starts MariaDB and loads the schema.
set -e
cd "$(dirname "$0")"
need=""
command -v aapt >/dev/null || need="$need aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
command -v mysqld_safe >/dev/null || need="$need mariadb-server"
if [ -n "$need" ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y $need
fi
if ! mysqladmin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  mysqld_safe --user=mysql >/dev/null 2>&1 &
  i=0
  until mysqladmin ping >/dev/null 2>&1; do
    i=$((i + 1)); [ $i -lt 60 ] || { echo "MariaDB did not start" >&2; exit 1; }
    sleep 1
  done
fi
mysql -u root < db/schema.sql
